/*
 * Loads the image at a URL into an ImageView using Glide.
 */
package com.valdevik.gfjy

import android.widget.ImageView
import com.bumptech.glide.Glide

fun loadImage(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}
