/*
 * Shows one theme's page in a WebView, using the title extra as the screen title and topic_name as
 * the action bar subtitle. start packs the three extras under the keys onCreate reads, and
 * onCreate needs content_url to be present.
 */
package com.valdevik.gfjy.main.activity

import android.content.*
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class ThemeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        supportActionBar?.subtitle = intent.getStringExtra("topic_name")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("content_url")!!) })
    }

    companion object {
        fun start(context: Context, topicName: String, title: String, contentUrl: String) = context.startActivity(
            Intent(context, ThemeActivity::class.java).putExtra("topic_name", topicName)
                .putExtra("title", title).putExtra("content_url", contentUrl)
        )
    }
}
