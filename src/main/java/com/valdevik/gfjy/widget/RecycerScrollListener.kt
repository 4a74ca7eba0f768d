/*
 * On each scroll, reports the scrolled offset as a fraction of distance, capped at 1; offset 150
 * with distance 300 gives 0.5.
 */
package com.valdevik.gfjy.widget

import androidx.recyclerview.widget.RecyclerView

class RecycerScrollListener(
    private val recyclerView: RecyclerView,
    private val distance: Float,
    private val listener: EventListener
) : RecyclerView.OnScrollListener() {
    interface EventListener {
        fun onOffsetChange(percent: Float)
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        listener.onOffsetChange(minOf(recyclerView.computeVerticalScrollOffset() / distance, 1f))
    }
}
