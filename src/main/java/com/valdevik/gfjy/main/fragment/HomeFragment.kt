/*
 * Builds a home screen: a refreshable list whose header holds a banner, navigation shortcuts and
 * up to two theme images, followed by teacher, theme and course rows fetched over the network.
 * initData empties the adapter and starts two requests at once. The banner request fills the
 * header, while the teacher request chains to themes and then to courses, so list rows always
 * arrive in that order. Each step of the chain appends HomeBean rows tagged with a type code: 3
 * for teachers, 4 for themes and 2 for courses. A scroll listener fades the top bar in as the list
 * moves.
 */
package com.valdevik.gfjy.main.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.xzwzz.raisebook.core.utils.StatusBarUtil
import com.valdevik.gfjy.R
import com.valdevik.gfjy.ResultCallback
import com.valdevik.gfjy.api.HomeApi
import com.valdevik.gfjy.bean.BannerBean
import com.valdevik.gfjy.bean.ConfigBean
import com.valdevik.gfjy.bean.ExamListBean
import com.valdevik.gfjy.bean.HomeBean
import com.valdevik.gfjy.bean.HomeCourseBean
import com.valdevik.gfjy.bean.HomeTeacherBean
import com.valdevik.gfjy.bean.HomeThemeListBean
import com.valdevik.gfjy.core.RetrofitClient
import com.valdevik.gfjy.core.base.BaseFragment
import com.valdevik.gfjy.core.exception.RequestException
import com.valdevik.gfjy.core.extension.launchNet
import com.valdevik.gfjy.loadImage
import com.valdevik.gfjy.main.FragmentActivity
import com.valdevik.gfjy.main.activity.CollectionActivity
import com.valdevik.gfjy.main.activity.DailyLessonActivity
import com.valdevik.gfjy.main.activity.DataRetrievalActivity
import com.valdevik.gfjy.main.activity.HistoryTodayActivity
import com.valdevik.gfjy.main.activity.LearningLibraryActivity
import com.valdevik.gfjy.main.activity.MyLearningActivity
import com.valdevik.gfjy.main.activity.RedPavilionActivity
import com.valdevik.gfjy.main.activity.SearchActivity
import com.valdevik.gfjy.main.activity.StudyPlanActivity
import com.valdevik.gfjy.main.activity.TeacherListActivity
import com.valdevik.gfjy.main.activity.ThemeActivity
import com.valdevik.gfjy.main.activity.ZtjsActivity
import com.valdevik.gfjy.main.activity.exam.ExamActivity
import com.valdevik.gfjy.main.adapter.HomeAdapter
import com.valdevik.gfjy.main.adapter.HomeBannerAdapter
import com.valdevik.gfjy.widget.RecycerScrollListener
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.head_home.view.*
import org.jetbrains.anko.support.v4.startActivity
import kotlin.math.roundToInt

class HomeFragment : BaseFragment() {
    /**
     * Created on first use, so the Retrofit service is built only when the first request runs.
     */
    private val homeApi: HomeApi by lazy { RetrofitClient.getInstance().create(HomeApi::class.java) }

    /**
     * Inflated with no parent so it can be handed to the adapter as a header. initBanner and
     * setListener reach into its children, so it is created by whichever of them runs first.
     */
    private val headView: View by lazy {
        View.inflate(
            mContext,
            R.layout.head_home,
            null
        )
    }

    /**
     * Reused across refreshes: each banner response clears it and refills it before it is passed
     * to the banner view.
     */
    private val banners = ArrayList<BannerBean>()
    private val homeAdapter: HomeAdapter by lazy { HomeAdapter() }

    /**
     * Third link of the chain. It runs only after teachers succeed and appends one type 4 row that
     * holds the whole theme list, then starts courses. On error it ends the refresh and shows the
     * empty state, so courses are never requested.
     */
    private fun loadThemes() {
        launchNet(
            homeApi.getHomeThemeDataAsync(4),
            callback = object : ResultCallback<HomeThemeListBean>() {
                override fun onSuccess(result: HomeThemeListBean) {
                    homeAdapter.addData(
                        HomeBean(
                            4,
                            list_theme = result.list,
                        )
                    )
                    loadCourses()
                }

                override fun onError(e: RequestException) {
                    mSmartRefreshLayout.finishRefresh(100)
                    showEmpty()
                }
            },
            scope = scope
        )
    }

    /**
     * Topics behind the theme_1 and theme_2 header images. The click handlers read indexes 0 and 1
     * from this list.
     */
    private val themeBeans = ArrayList<BannerBean>()
    /**
     * Attaches the banner adapter and ties the banner to this fragment's lifecycle. The two colour
     * values go to the banner's own methods.
     */
    private fun initBanner() {
        with(headView.banner) {
            setAdapter(HomeBannerAdapter())
            setLifecycleRegistry(lifecycle)
            a(ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.colorMain))
            a()
        }
    }

    private fun initRecycler() {
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(activity)

            // fade the top bar in as the list scrolls
            addOnScrollListener(
                RecycerScrollListener(
                    mRecyclerView,
                    SizeUtils.dp2px(48f).toFloat(),
                    object : RecycerScrollListener.EventListener {
                        // With percent at 0.2, the alpha is 0. At 0.5, 255 * 0.5 = 127.5 rounds to
                        // 128. From 0.9 upward the bar is fully opaque and the logo switches to
                        // s_logo. Below 0.9 the logo stays xh_logo.
                        override fun onOffsetChange(percent: Float) {
                            if (percent < 0.9f) {
                                val alpha = when {
                                    percent < 0.3f -> {
                                        0
                                    }
                                    else -> {
                                        (255 * percent).roundToInt()
                                    }
                                }
                                img_logo.setImageResource(R.mipmap.xh_logo)

                                // mutate() gives this view its own drawable state, so the alpha
                                // change does not alter other users of the same background
                                // resource.
                                ll_top.background.mutate().alpha = alpha
                            } else {
                                ll_top.background.mutate().alpha = 255
                                img_logo.setImageResource(R.mipmap.s_logo)
                            }
                        }
                    })
            )
        }
    }

    /**
     * Runs at startup and on every pull-to-refresh. Each load step only appends rows, so without
     * the clear a refresh would add a second copy of every section.
     */
    override fun initData() {
        homeAdapter.data.clear()
        homeAdapter.notifyDataSetChanged()
        // Banners and teachers are requested in parallel and do not wait on each other.
        loadBanners()
        loadTeachers()
    }

    /**
     * The adapter must be set before addHeaderView. The header is shown above the teacher, theme
     * and course rows.
     */
    override fun initView() {
        StatusBarUtil.setPaddingSmart(mContext, ll_top)
        registerLoadingLoadsir(mSmartRefreshLayout)

        initBanner()

        initRecycler()

        mRecyclerView.run {
            adapter = homeAdapter
        }
        homeAdapter.addHeaderView(headView)
        mSmartRefreshLayout.run {
            // Load-more is turned off, so the only reload path is a pull, which reruns initData.
            setEnableLoadMore(false)
            setOnRefreshListener {
                initData()
            }
        }
    }

    /**
     * Each header shortcut opens a screen. ll_mryl is different: it first fetches exam info
     * through loadExam.
     */
    override fun setListener() {
        headView.ll_xxzc.setOnClickListener {
            FragmentActivity.start(mContext, 1)
        }
        headView.ll_ztjs.setOnClickListener {
            startActivity<ZtjsActivity>()
        }
        headView.ll_mryk.setOnClickListener {
            startActivity<DailyLessonActivity>()
        }
        headView.ll_study_records.setOnClickListener {
            startActivity<MyLearningActivity>()
        }
        headView.ll_results_analysis.setOnClickListener {
            startActivity<TeacherListActivity>()
        }
        headView.ll_data_retrieval.setOnClickListener {
            startActivity<DataRetrievalActivity>()
        }
        headView.ll_study_plan.setOnClickListener {
            startActivity<StudyPlanActivity>()
        }

        headView.ll_wdsc.setOnClickListener {
            startActivity<CollectionActivity>()
        }

        // The whole top bar acts as the entry to search.
        ll_top.setOnClickListener {
            startActivity<SearchActivity>()
        }
        headView.ll_xxsk.setOnClickListener {
            startActivity<LearningLibraryActivity>()
        }
        headView.ll_hszg.setOnClickListener {
            startActivity<RedPavilionActivity>()
        }
        headView.ll_dsjt.setOnClickListener {
            startActivity<HistoryTodayActivity>()
        }
        headView.ll_mryl.setOnClickListener {
            loadExam()
        }
        headView.ll_classification.setOnClickListener { }

        // Reads themeBeans[0], which loadBanners fills. theme_1 is made visible only once that
        // entry exists.
        headView.theme_1.setOnClickListener {
            // 跳转主题详情
            ThemeActivity.start(
                mContext,
                themeBeans[0].topic_name,
                themeBeans[0].banner_title,
                themeBeans[0].banner_content_url
            )
        }

        headView.theme_2.setOnClickListener {
            // 跳转主题详情
            ThemeActivity.start(
                mContext,
                themeBeans[1].topic_name,
                themeBeans[1].banner_title,
                themeBeans[1].banner_content_url
            )
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Fills the banner and the two theme images from a single config response. This request does
     * not touch the refresh spinner or the loading state; only the teacher, theme and course chain
     * does.
     */
    private fun loadBanners() {
        launchNet(
            deferred = homeApi.getBannerAsync(),
            callback = object : ResultCallback<ConfigBean>() {
                override fun onSuccess(result: ConfigBean) {
                    banners.run {
                        clear()
                        addAll(result.data)
                        headView.banner.b(banners)
                    }

                    // When the topic list is null or empty, the method returns early. themeBeans
                    // and the theme view visibility then keep the values from any earlier load.
                    if (result.home_topic == null || result.home_topic.isNullOrEmpty()) {
                        return
                    }

                    themeBeans.run {
                        clear()
                        addAll(result.home_topic)
                        // Each theme view is visible only when its index exists. The click
                        // handlers read index 0 and index 1 directly.
                        if (themeBeans.size >= 1) {
                            headView.theme_1.visibility = View.VISIBLE
                            loadImage(
                                headView.theme_1,
                                "http://www.books.example/mobile/${themeBeans[0].banner_url}"
                            )
                        }
                        // With exactly one topic, theme_1 is shown and theme_2 is hidden. With two
                        // or more, both are shown and only the first two are used.
                        if (themeBeans.size >= 2) {
                            headView.theme_2.visibility = View.VISIBLE
                            loadImage(
                                headView.theme_2,
                                "http://www.books.example/mobile/${themeBeans[1].banner_url}"
                            )
                        } else headView.theme_2.visibility = View.GONE
                    }
                }
            },
            scope = scope
        )
    }

    /**
     * Fetches exam info and opens ExamActivity with the returned exam_id and 0.
     */
    private fun loadExam() {
        launchNet(
            homeApi.getInfo(),
            callback = object : ResultCallback<ExamListBean>() {
                override fun onSuccess(result: ExamListBean) {
                    ExamActivity.start(mContext, result.exam_id, 0)
                }
            },
            scope = scope
        )
    }

    /**
     * Last link of the chain. Each course gets is_show_title set to false and becomes its own type
     * 2 row, so a list of three courses adds three rows. The spinner then closes after 100 ms and
     * the success state is shown.
     */
    private fun loadCourses() {
        launchNet(
            deferred = homeApi.homeCourseAsync(),
            callback = object : ResultCallback<HomeCourseBean>() {
                override fun onSuccess(result: HomeCourseBean) {
                    result.list.forEach {
                        it.is_show_title = false
                        homeAdapter.addData(
                            HomeBean(
                                course = it,
                                type = 2,
                            )
                        )
                    }
                    mSmartRefreshLayout.finishRefresh(100)
                    showSuccess()
                }

                override fun onError(e: RequestException) {
                    mSmartRefreshLayout.finishRefresh(100)
                    showEmpty()
                }
            },
            scope = scope
        )
    }

    /**
     * First link of the chain. It appends one type 3 row wrapping the whole teacher response, then
     * triggers loadThemes. On error the chain stops here with the empty state shown.
     */
    private fun loadTeachers() {
        launchNet(
            deferred = homeApi.homeTeacherAsync(),
            callback = object : ResultCallback<HomeTeacherBean>() {
                override fun onSuccess(result: HomeTeacherBean) {
                    homeAdapter.addData(
                        HomeBean(
                            type = 3,
                            teacher = result
                        )
                    )
                    loadThemes()
                }

                override fun onError(e: RequestException) {
                    mSmartRefreshLayout.finishRefresh(100)
                    showEmpty()
                }
            },
            scope = scope
        )
    }

    /**
     * No toolbar is used. The fragment draws its own top bar, ll_top, which is padded for the
     * status bar in initView.
     */
    override fun hasToolbar(): Boolean = false

}
