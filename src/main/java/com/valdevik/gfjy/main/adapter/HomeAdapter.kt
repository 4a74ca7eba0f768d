/*
 * Binds home rows and banner pages. HomeAdapter maps each HomeBean type to a layout (2 course, 3
 * teacher, 4 theme) and fills one text view from the field that type carries. HomeBannerAdapter
 * loads each banner image from banner_url appended to a fixed host path.
 */
package com.valdevik.gfjy.main.adapter

import com.chad.library.adapter.base.*
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdevik.gfjy.R
import com.valdevik.gfjy.bean.*
import com.valdevik.gfjy.loadImage

class HomeAdapter : BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder>() {
    init {
        addItemType(2, R.layout.item_home_course)
        addItemType(3, R.layout.item_home_teacher)
        addItemType(4, R.layout.item_home_theme)
    }

    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        when (item.type) {
            // With is_show_title true and course_name Math, the text becomes a Courses line
            // followed by Math.
            2 -> holder.setText(R.id.tv_course, (if (item.course!!.is_show_title) "Courses\n" else "") + item.course.course_name)
            3 -> holder.setText(R.id.tv_teacher, item.teacher!!.list.joinToString { it.name })
            4 -> holder.setText(R.id.tv_theme, item.list_theme!!.joinToString { it.topic_name })
        }
    }
}

class HomeBannerAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_banner) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        loadImage(holder.getView(R.id.img_banner), "http://www.books.example/mobile/${item.banner_url}")
    }
}
