/*
 * Opens an exam screen whose title is the activity label followed by the exam id that start puts
 * in the exam_id extra.
 */
package com.valdevik.gfjy.main.activity.exam

import android.content.*
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ExamActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "$title ${intent.getStringExtra("exam_id")}"
    }

    companion object {
        fun start(context: Context, examId: String, type: Int) =
            context.startActivity(Intent(context, ExamActivity::class.java).putExtra("exam_id", examId).putExtra("type", type))
    }
}
