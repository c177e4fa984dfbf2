/*
 * Loads an image into an ImageView with center-crop, caches the source data on disk, and runs the
 * given animation on every load through AlwaysTransitionFactory.
 */
package uk.co.quarator.cubit.glide

import android.widget.ImageView

import androidx.annotation.AnimRes

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader

class GlideImageSwitcherLoader : ImageSwitcherLoader {

  override fun loadImage(@AnimRes animation: Int, imageView: ImageView, url: String) {
    // clearOnDetach clears the request when the view leaves its window and restarts it when the
    // view is reattached.
    GlideApp.with(imageView.context)
      .load(url)
      .centerCrop()
      .diskCacheStrategy(DiskCacheStrategy.DATA)
      .transition(GenericTransitionOptions.with(AlwaysTransitionFactory(animation)))
      .into(imageView)
      .clearOnDetach()
  }
}
