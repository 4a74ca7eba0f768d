/*
 * Shows HomeFragment as the whole content, adding it only on first creation, since after
 * recreation the fragment manager restores it.
 */
package com.valdevik.gfjy.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valdevik.gfjy.main.fragment.HomeFragment

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commit()
        }
    }
}
