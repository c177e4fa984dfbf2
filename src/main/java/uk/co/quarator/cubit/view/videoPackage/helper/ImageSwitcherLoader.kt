/*
 * Contract for loading a URL into an ImageView with an animation resource.
 */
package uk.co.quarator.cubit.view.videoPackage.helper

import android.widget.ImageView
import androidx.annotation.AnimRes

interface ImageSwitcherLoader {
    fun loadImage(@AnimRes animation: Int, imageView: ImageView, url: String)
}
