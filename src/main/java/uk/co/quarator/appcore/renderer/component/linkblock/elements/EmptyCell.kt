package uk.co.quarator.appcore.renderer.component.linkblock.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable

/** Fills a slot of the two-item layout that has nothing to show, taking no space. */
@Composable
internal fun EmptyCell() {
    Spacer(modifier = androidx.compose.ui.Modifier)
}
