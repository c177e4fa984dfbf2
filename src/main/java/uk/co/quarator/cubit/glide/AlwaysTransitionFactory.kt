/*
 * Gives Glide a view-animation transition that ignores where the image was loaded from.
 */
package uk.co.quarator.cubit.glide

import android.graphics.drawable.Drawable

import androidx.annotation.AnimRes

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.request.transition.ViewAnimationFactory

internal class AlwaysTransitionFactory(@AnimRes private val animation: Int) : TransitionFactory<Drawable> {
  /**
   * Passing DataSource.REMOTE instead of the real source keeps ViewAnimationFactory from skipping
   * the animation on memory-cache hits; it still depends on isFirstResource.
   */
  override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> =
    ViewAnimationFactory<Drawable>(animation).build(DataSource.REMOTE, isFirstResource)
}
