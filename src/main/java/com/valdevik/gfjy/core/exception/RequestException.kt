package com.valdevik.gfjy.core.exception

/** cause tells why: an HttpException's status, an IOException's lost connection or an unreadable body. */
class RequestException(cause: Throwable) : Exception(cause)
