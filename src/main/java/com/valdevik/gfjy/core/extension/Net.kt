/*
 * Awaits a request on the main thread inside scope and hands the outcome to callback: the value to
 * onSuccess, any non-cancellation failure wrapped in RequestException to onError, nothing after
 * cancellation.
 */
package com.valdevik.gfjy.core.extension

import com.valdevik.gfjy.ResultCallback
import com.valdevik.gfjy.core.exception.RequestException
import kotlinx.coroutines.*

fun <T> launchNet(deferred: Deferred<T>, callback: ResultCallback<T>, scope: CoroutineScope) =
    scope.launch(Dispatchers.Main) {
        val result = try {
            deferred.await()
        } catch (e: CancellationException) {
            throw e // the screen is gone: no callback
        } catch (e: Exception) {
            return@launch callback.onError(RequestException(e))
        }
        callback.onSuccess(result)
    }
