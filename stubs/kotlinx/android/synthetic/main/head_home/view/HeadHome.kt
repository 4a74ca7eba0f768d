// Stand-in for Kotlin Android Extensions' views of head_home.
package kotlinx.android.synthetic.main.head_home.view

import android.view.View
import android.widget.*
import banner.Banner
import com.valdevik.gfjy.R

val View.banner: Banner get() = findViewById(R.id.banner)
private fun View.entry(id: Int): TextView = findViewById(id)

val View.ll_xxzc get() = entry(R.id.ll_xxzc)
val View.ll_ztjs get() = entry(R.id.ll_ztjs)
val View.ll_mryk get() = entry(R.id.ll_mryk)
val View.ll_study_records get() = entry(R.id.ll_study_records)
val View.ll_results_analysis get() = entry(R.id.ll_results_analysis)
val View.ll_data_retrieval get() = entry(R.id.ll_data_retrieval)
val View.ll_study_plan get() = entry(R.id.ll_study_plan)
val View.ll_wdsc get() = entry(R.id.ll_wdsc)
val View.ll_xxsk get() = entry(R.id.ll_xxsk)
val View.ll_hszg get() = entry(R.id.ll_hszg)
val View.ll_dsjt get() = entry(R.id.ll_dsjt)
val View.ll_mryl get() = entry(R.id.ll_mryl)
val View.ll_classification get() = entry(R.id.ll_classification)
val View.theme_1: ImageView get() = findViewById(R.id.theme_1)
val View.theme_2: ImageView get() = findViewById(R.id.theme_2)
