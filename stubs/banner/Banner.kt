// Stand-in for the outside banner view: pages in a row, one at a time, with dots.
package banner

import android.content.Context
import android.graphics.*
import android.util.AttributeSet
import androidx.lifecycle.*
import androidx.recyclerview.widget.*
import com.chad.library.adapter.base.BaseQuickAdapter

class Banner(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val pager = LinearLayoutManager(context, HORIZONTAL, false)
    private val paint = Paint()
    private var colors = intArrayOf(0, 0)
    private val turn: Runnable = Runnable {
        if (pager.itemCount > 0) smoothScrollToPosition((pager.findFirstVisibleItemPosition() + 1) % pager.itemCount)
        a()
    }

    init {
        layoutManager = pager
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun setLifecycleRegistry(registry: Lifecycle) = registry.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) removeCallbacks(turn)
        if (event == Lifecycle.Event.ON_START) a()
    })

    fun a(normalColor: Int, checkedColor: Int) {
        colors = intArrayOf(normalColor, checkedColor)
    }

    fun a() {
        removeCallbacks(turn)
        postDelayed(turn, 3000)
    }

    fun <T> b(list: List<T>) = (adapter as BaseQuickAdapter<T, *>).setList(list)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val gap = 12 * resources.displayMetrics.density
        val page = pager.findFirstCompletelyVisibleItemPosition()
        for (i in 0 until pager.itemCount) {
            paint.color = colors[if (i == page) 1 else 0]
            canvas.drawCircle(gap * (i + 1), height - gap, gap / 4, paint)
        }
    }
}
