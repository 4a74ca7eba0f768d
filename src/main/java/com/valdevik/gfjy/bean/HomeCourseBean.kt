/*
 * Holds the course list; is_show_title true prefixes that row with a Courses heading.
 */
package com.valdevik.gfjy.bean

data class HomeCourseBean(
    val list: List<Course>
) {
    data class Course(
        val course_id: String,
        val course_name: String,
        var is_show_title: Boolean
    )
}
