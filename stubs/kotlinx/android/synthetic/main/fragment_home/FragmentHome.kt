// Stand-in for Kotlin Android Extensions' views of fragment_home.
package kotlinx.android.synthetic.main.fragment_home

import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdevik.gfjy.R

/**
 * requireView throws when no view exists, where Kotlin Android Extensions' synthetic properties
 * give null.
 */
val Fragment.ll_top: LinearLayout get() = requireView().findViewById(R.id.ll_top)
val Fragment.img_logo: ImageView get() = requireView().findViewById(R.id.img_logo)
val Fragment.mSmartRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.mSmartRefreshLayout)
val Fragment.mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
