package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * A composable which renders the content enclosed with the desired spacing
 *
 * @param cellSpacing spacing of the cell; its outer spacing is applied as padding around the content
 * @param content the content to render inside the cell
 */
@Composable
fun TopicHeaderCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit
) {
    // Padding is on the Box, so the outer spacing stays outside the content and anything it draws.
    Box(
        modifier = Modifier.padding(cellSpacing.outerSpacing()),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
