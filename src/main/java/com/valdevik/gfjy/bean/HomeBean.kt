package com.valdevik.gfjy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One home row: type 2 is a course, 3 the teachers, 4 the themes. */
class HomeBean(
    val type: Int,
    val list_theme: List<HomeThemeListBean.Theme>? = null,
    val course: HomeCourseBean.Course? = null,
    val teacher: HomeTeacherBean? = null
) : MultiItemEntity {
    override val itemType get() = type
}
