package uk.co.quarator.appcore.renderer.component.shortformpost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * Short Form Cell to apply spacing to a Short Form Post.
 */
@Composable
fun ShortFormPostCell(cellSpacing: CellSpacing, content: @Composable (horizontalContentsSpacing: Dp) -> Unit) {
    // Outer spacing is applied here as padding, so content is laid out inside it.
    Box(
        modifier = Modifier.padding(cellSpacing.outerSpacing()),
        contentAlignment = Alignment.TopStart
    ) {
        // Content receives the horizontal inner spacing as its horizontalContentsSpacing argument.
        content(cellSpacing.horizontalInnerSpacing())
    }
}
