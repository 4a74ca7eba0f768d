// Stand-in for the Kotlin Android Extensions' synthetic views of layout head_home, on its root view.
package kotlinx.android.synthetic.main.head_home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import banner.Banner
import com.valdevik.gfjy.R

val View.banner: Banner get() = findViewById(R.id.banner)
val View.ll_xxzc: TextView get() = findViewById(R.id.ll_xxzc)
val View.ll_ztjs: TextView get() = findViewById(R.id.ll_ztjs)
val View.ll_mryk: TextView get() = findViewById(R.id.ll_mryk)
val View.ll_study_records: TextView get() = findViewById(R.id.ll_study_records)
val View.ll_results_analysis: TextView get() = findViewById(R.id.ll_results_analysis)
val View.ll_data_retrieval: TextView get() = findViewById(R.id.ll_data_retrieval)
val View.ll_study_plan: TextView get() = findViewById(R.id.ll_study_plan)
val View.ll_wdsc: TextView get() = findViewById(R.id.ll_wdsc)
val View.ll_xxsk: TextView get() = findViewById(R.id.ll_xxsk)
val View.ll_hszg: TextView get() = findViewById(R.id.ll_hszg)
val View.ll_dsjt: TextView get() = findViewById(R.id.ll_dsjt)
val View.ll_mryl: TextView get() = findViewById(R.id.ll_mryl)
val View.ll_classification: TextView get() = findViewById(R.id.ll_classification)
val View.theme_1: ImageView get() = findViewById(R.id.theme_1)
val View.theme_2: ImageView get() = findViewById(R.id.theme_2)
