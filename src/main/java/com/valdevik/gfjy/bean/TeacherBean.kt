package com.valdevik.gfjy.bean

data class TeacherBean(
    val name: String
)
