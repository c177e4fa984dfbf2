/*
 * Holds a composable lambda that shows MediaGuidanceMessage with a fixed warning text for
 * previews.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.runtime.Composable

/** Singletons wrapping [MediaGuidanceMessage] for Compose Preview support */
internal object MediaGuidanceMessageSingletons {
    val guidanceMessageLambda: @Composable () -> Unit = {
        MediaGuidanceMessage(message = "This video contains scenes which some viewers may find upsetting")
    }
}
