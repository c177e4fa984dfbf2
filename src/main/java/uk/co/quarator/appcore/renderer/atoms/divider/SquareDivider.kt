/*
 * Draws a filled square in the given colour, as wide and high as the theme's static05 spacing, and
 * tags it "SquareDivider" for tests.
 */
package uk.co.quarator.appcore.renderer.atoms.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A small square in color that separates two items on one line. */
@Composable
fun SquareDivider(color: Color, modifier: Modifier = Modifier) {
    // The background has no shape, so the whole box is painted. The caller's modifier comes first,
    // so its padding sits outside the square.
    Box(
        modifier = modifier
            .testTag("SquareDivider")
            .size(AppCoreTheme.spacing.static05)
            .background(color),
    )
}
