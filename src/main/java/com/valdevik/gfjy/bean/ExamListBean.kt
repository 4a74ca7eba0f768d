/*
 * Holds the exam id that the exam endpoint returns.
 */
package com.valdevik.gfjy.bean

data class ExamListBean(
    val exam_id: String
)
