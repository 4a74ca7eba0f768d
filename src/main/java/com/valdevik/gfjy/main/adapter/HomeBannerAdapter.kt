package com.valdevik.gfjy.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdevik.gfjy.R
import com.valdevik.gfjy.bean.BannerBean
import com.valdevik.gfjy.loadImage

class HomeBannerAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_banner) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        loadImage(holder.getView(R.id.img_banner), "http://www.books.example/mobile/${item.banner_url}")
    }
}
