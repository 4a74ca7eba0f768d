/*
 * Declares the home screen's Retrofit endpoints, resolved against RetrofitClient's base URL; each
 * returns a Deferred whose JSON body Gson parses into the named bean.
 */
package com.valdevik.gfjy.api

import com.valdevik.gfjy.bean.*
import kotlinx.coroutines.Deferred
import retrofit2.http.*

interface HomeApi {
    @GET("banner")
    fun getBannerAsync(): Deferred<ConfigBean>

    @GET("teacher")
    fun homeTeacherAsync(): Deferred<HomeTeacherBean>

    @GET("theme")
    fun getHomeThemeDataAsync(@Query("num") num: Int): Deferred<HomeThemeListBean>

    @GET("course")
    fun homeCourseAsync(): Deferred<HomeCourseBean>

    @GET("exam")
    fun getInfo(): Deferred<ExamListBean>
}
