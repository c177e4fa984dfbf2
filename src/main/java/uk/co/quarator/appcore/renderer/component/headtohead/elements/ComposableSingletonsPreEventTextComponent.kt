/*
 * Wraps a single preview of PreEventTextComponent as a stored composable lambda, showing the fixed
 * fixture time SAT, 15:00, 12 Oct.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

internal object ComposableSingletonsPreEventTextComponent {
    val preEventTextContent = @Composable { preEventTextPreview() }

    @Composable
    private fun preEventTextPreview() {
        // Theme typography feeds both styles, with titleSmall going to smallTitleTypography and
        // titleLarge to xlargeTypography. The bare Modifier adds no size or padding.
        PreEventTextComponent(
            modifier = Modifier,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
            smallTitleTypography = AppCoreTheme.typography.titleSmall,
            xlargeTypography = AppCoreTheme.typography.titleLarge
        )
    }
}
