/*
 * Wraps one home list row; itemType returns type, which picks the row's layout and the one field
 * the adapter reads.
 */
package com.valdevik.gfjy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeBean(
    val type: Int,
    val list_theme: List<HomeThemeListBean.Theme>? = null,
    val course: HomeCourseBean.Course? = null,
    val teacher: HomeTeacherBean? = null
) : MultiItemEntity {
    override val itemType get() = type
}
