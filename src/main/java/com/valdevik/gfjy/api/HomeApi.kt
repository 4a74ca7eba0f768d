package com.valdevik.gfjy.api

import com.valdevik.gfjy.bean.ConfigBean
import com.valdevik.gfjy.bean.ExamListBean
import com.valdevik.gfjy.bean.HomeCourseBean
import com.valdevik.gfjy.bean.HomeTeacherBean
import com.valdevik.gfjy.bean.HomeThemeListBean
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {
    @GET("home/banner")
    fun getBannerAsync(): Deferred<ConfigBean>

    @GET("home/teacher")
    fun homeTeacherAsync(): Deferred<HomeTeacherBean>

    @GET("home/theme")
    fun getHomeThemeDataAsync(@Query("num") num: Int): Deferred<HomeThemeListBean>

    @GET("home/course")
    fun homeCourseAsync(): Deferred<HomeCourseBean>

    /** Today's exam. */
    @GET("exam/today")
    fun getInfo(): Deferred<ExamListBean>
}
