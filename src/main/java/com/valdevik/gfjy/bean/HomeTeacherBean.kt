/*
 * Holds a list of teachers, each described only by a name string.
 */
package com.valdevik.gfjy.bean

data class HomeTeacherBean(
    val list: List<TeacherBean>
)

data class TeacherBean(
    val name: String
)
