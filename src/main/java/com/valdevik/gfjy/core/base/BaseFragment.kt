/*
 * Base for fragments: it inflates getLayoutId's layout, then calls initView, setListener and
 * initData in that order once the view exists, and cancels scope on destroy.
 * registerLoadingLoadsir puts a centred TextView in the target's place, and show swaps which of
 * the two is visible. showSuccess reveals the target, and showEmpty offers a tap that shows
 * loading and reruns initData.
 */
package com.valdevik.gfjy.core.base

import android.content.Context
import android.os.Bundle
import android.view.*
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment : Fragment() {
    lateinit var mContext: Context
    /**
     * Main-thread scope for request jobs; cancelling it in onDestroy stops their callbacks.
     */
    val scope = MainScope()

    // LoadSir isn't served
    private val state by lazy { TextView(mContext).apply { gravity = Gravity.CENTER } }
    private var target: View? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun setListener()
    abstract fun initData()
    open fun hasToolbar() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    fun registerLoadingLoadsir(target: View) {
        this.target = target
        val parent = target.parent as ViewGroup
        // The target must already sit in a ViewGroup; the text takes its index and layout params,
        // pushing the target one slot later.
        parent.addView(state, parent.indexOfChild(target), target.layoutParams)
        show("Loading…")
    }

    fun showSuccess() = show(null)

    fun showEmpty() = show("Empty. Tap to reload.") {
        show("Loading…")
        initData()
    }

    private fun show(text: String?, onClick: View.OnClickListener? = null) {
        target?.visibility = if (text == null) View.VISIBLE else View.GONE
        state.visibility = if (text == null) View.GONE else View.VISIBLE
        state.text = text
        state.setOnClickListener(onClick)
    }
}
