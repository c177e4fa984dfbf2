/*
 * Declares loading a URL into an ImageView with an animation resource.
 */
package uk.co.quarator.nswapps.imageloading

import android.widget.ImageView
import androidx.annotation.AnimRes

interface ImageSwitcherLoader {
    fun loadImage(@AnimRes anim: Int, imageView: ImageView, url: String)
}
