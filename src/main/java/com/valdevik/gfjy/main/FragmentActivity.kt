/*
 * Opens a screen whose title is the activity label followed by the type that start passes; a
 * missing type shows 0.
 */
package com.valdevik.gfjy.main

import android.content.*
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "$title ${intent.getIntExtra("type", 0)}"
    }

    companion object {
        fun start(context: Context, type: Int) =
            context.startActivity(Intent(context, FragmentActivity::class.java).putExtra("type", type))
    }
}
