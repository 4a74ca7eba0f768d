/*
 * Nested data classes model a two-level list where each Theme holds course and topic fields plus
 * its own list of Data entries.
 */
package com.valdevik.gfjy.bean

data class HomeThemeListBean(
    val list: List<Theme>
){
    data class Theme(
        val course_id: String,
        val course_image: String,
        val course_name: String,
        val topic_banner: String,
        val list: List<Data>,
        val topic_cname: String,
        val topic_name: String,
        val tp_id: Int,
        val update_time: String
    ){
        /**
         * Data repeats those fields without topic_banner and adds course_speakname and the integer
         * isindex.
         */
        data class Data(
            val course_id: String,
            val course_image: String,
            val course_name: String,
            val course_speakname: String,
            val isindex: Int,
            val topic_cname: String,
            val topic_name: String,
            val tp_id: Int,
            val update_time: String
        )
    }
}
