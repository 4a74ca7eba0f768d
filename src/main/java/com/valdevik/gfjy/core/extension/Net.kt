package com.valdevik.gfjy.core.extension

import com.valdevik.gfjy.ResultCallback
import com.valdevik.gfjy.core.exception.RequestException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Hands the request's result or failure to callback on the main thread; a cancelled scope calls neither. */
fun <T> launchNet(scoopLife: Deferred<T>, callback: ResultCallback<T>, scope: CoroutineScope) =
    scope.launch(Dispatchers.Main) {
        val result = try {
            scoopLife.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@launch callback.onError(RequestException(e))
        }
        callback.onSuccess(result)
    }
