/*
 * Stores a composable lambda that shows ReasonsNotPlayedTextComponent with the literal string
 * "cancelled" in the theme's titleSmall style.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

internal object ComposableSingletonsReasonsNotPlayedTextComponent {
    val reasonsNotPlayedTextContent = @Composable { reasonsNotPlayedTextPreview() }

    @Composable
    private fun reasonsNotPlayedTextPreview() {
        // Arguments are passed positionally, so they must stay in the component's declared order:
        // the empty Modifier, then the string, then the style.
        ReasonsNotPlayedTextComponent(Modifier, "cancelled", AppCoreTheme.typography.titleSmall)
    }
}
