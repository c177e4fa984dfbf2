package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * The media's cell: vertical outer spacing around it, the picture edge to edge, and to content the
 * horizontal padding (outer plus inner spacing) its text takes.
 */
@Composable
internal fun MediaCell(
    spacing: CellSpacing,
    content: @Composable (horizontalPadding: Dp) -> Unit,
) {
    Box(modifier = Modifier.padding(vertical = spacing.verticalOuterSpacing())) {
        content(spacing.horizontalOuterSpacing() + spacing.horizontalInnerSpacing())
    }
}
