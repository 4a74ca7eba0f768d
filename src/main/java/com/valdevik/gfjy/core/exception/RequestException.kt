package com.valdevik.gfjy.core.exception

/** cause tells why: an HTTP error status, no connection or an unreadable body. */
class RequestException(cause: Throwable) : Exception(cause)
