// Stand-in for the outside StatusBarUtil.
package com.xzwzz.raisebook.core.utils

import android.content.Context
import android.view.View

object StatusBarUtil {
    fun setPaddingSmart(context: Context, view: View) {
        val res = context.resources
        val height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        if (view.layoutParams.height > 0) view.layoutParams.height += height
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
