/*
 * Holds light and dark gray colours in a companion object for use by previews.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.ui.graphics.Color

internal class MediaPageIndicatorPreview {

    companion object {
        internal val lightGray = Color.LightGray
        internal val darkGray = Color.DarkGray
    }
}
