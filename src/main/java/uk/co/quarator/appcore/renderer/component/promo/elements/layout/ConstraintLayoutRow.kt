package uk.co.quarator.appcore.renderer.component.promo.elements.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row whose first item takes the width the second (wrapped to its content) leaves over; each
 * item sits at its own vertical alignment within the row's full height.
 */
@Composable
fun ConstraintLayoutRow(
    modifier: Modifier = Modifier,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    firstContentVerticalAlignment: ConstraintVerticalAlignment,
    secondContentVerticalAlignment: ConstraintVerticalAlignment,
) {
    Row(modifier = modifier) {
        Box(Modifier.weight(1f).align(firstContentVerticalAlignment.alignment)) { firstContent() }
        Box(Modifier.align(secondContentVerticalAlignment.alignment)) { secondContent() }
    }
}
