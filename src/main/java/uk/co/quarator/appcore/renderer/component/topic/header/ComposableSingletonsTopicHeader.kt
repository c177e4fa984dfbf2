package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty overlay content; draws nothing over the image.
internal val overlayLambda: (@Composable BoxScope.() -> Unit) = {
}
