/*
 * Receives a request's outcome; subclasses must handle success, while errors are ignored unless
 * onError is overridden.
 */
package com.valdevik.gfjy

import com.valdevik.gfjy.core.exception.RequestException

abstract class ResultCallback<T> {
    abstract fun onSuccess(result: T)

    open fun onError(e: RequestException) {}
}
