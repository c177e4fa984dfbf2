/*
 * Previews IconTextRow with a Place vector icon, the text Football and a click handler that does
 * nothing.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType

private val footballRowLambda: @Composable () -> Unit = { footballRowPreview() }

@Composable
private fun footballRowPreview() {
    IconTextRow(
        icon = ImageType.LocalImage.LocalVector(Icons.Default.Place, "Place"),
        text = "Football",
        onClick = ::noOpClick,
    )
}

/**
 * The empty body lets the preview row be tapped without any effect.
 */
private fun noOpClick() { }
