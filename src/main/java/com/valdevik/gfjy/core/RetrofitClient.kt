/*
 * Builds Retrofit clients that parse JSON with Gson and return coroutine Deferred results.
 */
package com.valdevik.gfjy.core

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * Tests reassign this before opening the screen; getInstance reads it on each call, so a
     * change applies only to clients built afterwards.
     */
    var baseUrl = "http://www.books.example/mobile/"

    fun getInstance(): Retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
}
