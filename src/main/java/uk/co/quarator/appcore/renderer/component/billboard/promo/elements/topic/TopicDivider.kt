/*
 * Draws a solid divider bar whose size and colour all come from AppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun TopicDivider() {
    // The Box has no children, so only the height and width modifiers set its size, and the
    // background fills that area.
    Box(
        modifier = Modifier
            .height(AppCoreTheme.sizes.outlineMedium)
            .width(AppCoreTheme.sizes.dividerWidth)
            .background(AppCoreTheme.colors.primary)
    )
}
