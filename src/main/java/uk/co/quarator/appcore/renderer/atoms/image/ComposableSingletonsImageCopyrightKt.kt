/*
 * Holds one stored composable lambda that renders ImageCopyright with a fixed sample label.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

internal object ComposableSingletonsImageCopyrightKt {
  // Sample copyright label content
  val imageCopyrightSample: @Composable () -> Unit = {
    ImageCopyright(text = "Getty Images")
  }
}
