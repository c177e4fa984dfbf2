/*
 * Wraps the Material 3 TextButton so that its press ripple comes from newsRippleConfiguration
 * instead of the surrounding theme. The public composable sets LocalRippleConfiguration and then
 * calls a private composable that builds the button. A preview shows the button under the News
 * service theme.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.atoms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appdesignsystem.theme.api.ApplyServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.animations.newsRippleConfiguration

/**
 * A [TextButton] that uses the News ripple configuration.
 */
@Composable
fun CustomRippleTextButton(
    modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit
) {
    // The ripple value only reaches composables built inside this block, so the TextButton must be
    // created within it; any LocalRippleConfiguration set by the caller is replaced here.
    CompositionLocalProvider(LocalRippleConfiguration provides newsRippleConfiguration()) {
        CustomRippleTextButtonContent(
            onClick = onClick, modifier = modifier, content = content
        )
    }
}

@Composable
private fun CustomRippleTextButtonContent(
    onClick: () -> Unit, modifier: Modifier, content: @Composable (RowScope.() -> Unit)
) {
    // Passes every argument through unchanged; the ripple comes from the composition local set by
    // the caller, not from a parameter.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = content,
    )
}

@Preview
@Composable
fun CustomRippleTextButtonPreview() {
    // The label's ServiceTheme typography depends on this theme wrapper being present.
    ApplyServiceTheme(service = Service.News) {
        CustomRippleTextButton(onClick = { }) {
            Text(text = "Open cookie banner button", style = ServiceTheme.typography.labelLarge)
        }
    }
}
