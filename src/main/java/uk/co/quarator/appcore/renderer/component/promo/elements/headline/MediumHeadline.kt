package uk.co.quarator.appcore.renderer.component.promo.elements.headline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** The title of a medium or small promo, in the medium title style. */
@Composable
internal fun MediumHeadline(headline: String, modifier: Modifier = Modifier) {
    Text(
        text = headline,
        color = AppCoreTheme.colors.onSurface,
        style = AppCoreTheme.typography.titleMedium,
        modifier = modifier.testTag("MediumHeadline"),
    )
}
