/*
 * Wraps a Material 3 VerticalDivider, called with no arguments, in a composable and a lambda that
 * calls it.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable

internal val verticalDividerLambda: @Composable () -> Unit = {
    VerticalDividerPreview()
}

@Composable
fun VerticalDividerPreview() {
    VerticalDivider()
}
