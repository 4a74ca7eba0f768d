/*
 * Robolectric tests of the home screen built on top-level helpers. open starts MainActivity, and
 * idle runs main-looper work due in the next 10 ms. waitFor repeats idle and a check up to 300
 * times, with 20 ms real sleeps, before failing. HomeStart uses the server named by the api
 * property. HomeFragmentTest answers from files under stubs/api through a MockWebServer that can
 * fail paths, delay headers or rewrite bodies.
 */
package com.valdevik.gfjy

import android.graphics.*
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valdevik.gfjy.core.RetrofitClient
import com.valdevik.gfjy.main.MainActivity
import com.valdevik.gfjy.main.adapter.HomeAdapter
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit.MILLISECONDS

lateinit var home: MainActivity

fun open() {
    home = buildActivity(MainActivity::class.java).setup().get()
}

fun view(id: Int) = home.findViewById<View>(id)

fun rows() = ((view(R.id.mRecyclerView) as RecyclerView).adapter as HomeAdapter).data

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

fun waitFor(done: () -> Boolean) {
    repeat(300) {
        idle()
        if (done()) return
        // The real sleep lets OkHttp threads answer; idle only moves the simulated looper.
        Thread.sleep(20)
    }
    fail("timed out")
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h720dp-xhdpi")
class HomeStart {
    @Test
    fun start() {
        // Needs the api system property set to a reachable server address.
        RetrofitClient.baseUrl = System.getProperty("api")
        open()
        waitFor { rows().any { it.type == 2 } }
        rows().forEach { println("${it.type}: ${it.teacher ?: it.list_theme ?: it.course}") }
        with(home.window.decorView) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Request paths listed here get HTTP 500 instead of their file.
     */
    private val failing = mutableSetOf<String>()
    /**
     * Milliseconds each response's headers are held back, keeping requests in flight.
     */
    private var delay = 0L
    private var edit = { body: String -> body }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                if (path in failing) return MockResponse().setResponseCode(500)
                return MockResponse().setBody(edit(File("stubs/api$path").readText())).setHeadersDelay(delay, MILLISECONDS)
            }
        }
        // Runs while the test instance is built, before any screen opens; url starts the server,
        // so all requests go to it.
        RetrofitClient.baseUrl = url("/").toString()
    }
    private val types get() = rows().map { it.type }
    /**
     * Row types after a full load: teacher, theme, then two course rows.
     */
    private val full = listOf(3, 4, 2, 2)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun openingFillsBannerThemesAndRows() {
        open()
        waitFor { types == full && (view(R.id.banner) as RecyclerView).adapter!!.itemCount == 2 }
        assertTrue(listOf(R.id.theme_1, R.id.theme_2, R.id.mSmartRefreshLayout).all { view(it).isShown })
    }

    @Test
    fun aFailedStepShowsEmptyAndTapLoadsAgain() {
        for (step in listOf("teacher", "theme", "course")) {
            failing += "/$step"
            open()
            val list = view(R.id.mSmartRefreshLayout)
            // The state text takes the list's index in its parent, so this expects the list to be
            // the first child.
            val state = (list.parent as ViewGroup).getChildAt(0) as TextView
            waitFor { state.text.startsWith("Empty") && list.visibility == View.GONE }
            // Clearing before the tap lets the reload started by showEmpty's listener succeed.
            failing.clear()
            state.performClick()
            waitFor { list.visibility == View.VISIBLE }
            assertEquals(full, types)
        }
    }

    @Test
    fun pullToRefreshLoadsOneSetOfRows() {
        openingFillsBannerThemesAndRows()
        delay = 500
        // Cuts the science line and the comma before it, closing the list with ]}, so the
        // refreshed themes lack science.
        edit = { it.replace(Regex(",\n.*science.*"), "]}") }
        // A pull gesture: DOWN at y 100, MOVE to 150, 300 and 600, then UP; 0, 2 and 1 are
        // MotionEvent's action codes.
        for ((action, y) in listOf(0 to 100f, 2 to 150f, 2 to 300f, 2 to 600f, 1 to 600f)) {
            view(R.id.mSmartRefreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
            idle()
        }
        // With responses held 500 ms, the old rows must be gone while the refresh is still in
        // flight.
        waitFor { types.isEmpty() }
        // Scrolling mid-reload must still end with one set of four rows, not duplicates.
        view(R.id.mRecyclerView).scrollBy(0, 400)
        waitFor { types.size == 4 && !view(R.id.theme_2).isShown }
        assertEquals(full, types)
    }

    @Test
    fun entriesOpenTheirScreens() {
        openingFillsBannerThemesAndRows()
        val started = shadowOf(home)
        fun screen(id: Int): AppCompatActivity {
            view(id).performClick()
            waitFor { started.peekNextStartedActivity() != null }
            val intent = started.nextStartedActivity
            val type = Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java)
            return buildActivity(type, intent).setup().get()
        }
        mapOf(
            R.id.ll_xxzc to "Courses 1", R.id.ll_ztjs to "Topics", R.id.ll_mryk to "Daily lesson",
            R.id.ll_study_records to "Records", R.id.ll_results_analysis to "Teachers", R.id.ll_data_retrieval to "Retrieval",
            R.id.ll_study_plan to "Study plan", R.id.ll_wdsc to "Collection", R.id.ll_top to "Search",
            R.id.ll_xxsk to "Library", R.id.ll_hszg to "Pavilion", R.id.ll_dsjt to "This day",
            R.id.theme_1 to "Reading week", R.id.ll_mryl to "Exam 2026-12-18"
        ).forEach { (id, title) -> assertEquals(title, screen(id).title) }
        assertEquals("science", screen(R.id.theme_2).supportActionBar!!.subtitle)
        failing += "/exam"
        view(R.id.ll_mryl).performClick()
        // Waits for six recorded requests, then lets any late callback run before checking that no
        // screen started.
        waitFor { server.requestCount == 6 }
        Thread.sleep(200)
        idle()
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun scrollingFadesTheTopBar() {
        openingFillsBannerThemesAndRows()
        // scrollBy adds up, so the offsets reached are 10, 24 and 44 pixels.
        for ((offset, alpha) in listOf(10 to 0, 14 to 128, 20 to 255)) {
            view(R.id.mRecyclerView).scrollBy(0, offset)
            assertEquals(alpha, view(R.id.ll_top).background.alpha)
        }
        assertEquals(R.mipmap.s_logo, shadowOf((view(R.id.img_logo) as ImageView).drawable).createdFromResId)
    }

    @Test
    fun closingTheScreenMidRequestIsSafe() {
        var crash: Throwable? = null
        // Records any uncaught exception while the activity is destroyed with requests still held
        // back.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        delay = 300
        buildActivity(MainActivity::class.java).setup().destroy()
        Thread.sleep(500)
        idle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertNull(crash)
    }
}
