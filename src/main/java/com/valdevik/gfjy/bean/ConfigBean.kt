/*
 * Holds configuration as read-only values: date and show string lists, two BannerBean lists, and
 * nested records for a banner and for start/end date pairs.
 */
package com.valdevik.gfjy.bean

class ConfigBean(
    val date: List<String>,
    val show: List<String>,
    val data: List<BannerBean>,
    val home_topic:List<BannerBean>
) {

    data class Banner (
        val banner_content_url :String,
        val banner_title :String,
        val banner_url :String,
        val is_skip :String,
        val line_url :String,
        val type :String,
        val topic_name :String
    )

    /**
     * Both dates stay raw strings, and nothing here parses them or checks their order.
     */
    data class ProjectDate (
        val end_date :String,
        val start_date :String
    )

    data class CourseTypeDate (
        val end_date :String,
        val start_date :String
    )
}
