// Stand-in for the outside StatusBarUtil: makes room for the status bar above a top bar.
package com.xzwzz.raisebook.core.utils

import android.content.Context
import android.view.View

object StatusBarUtil {
    /** Adds the status bar's height to the view's top padding, and to its height where that is fixed. */
    fun setPaddingSmart(context: Context, view: View) {
        val res = context.resources
        val height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
