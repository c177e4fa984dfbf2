/*
 * Wraps content in the neutral page theme and, inside it, the service theme for the given service
 * and mode; withGelFont only swaps in a copy of the page theme with columns set to zero.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.examplepagetheme.getNeutralPageTheme

@Composable
fun ApplyAppCoreTheme(
    service: Service? = Service.Neutral,
    withGelFont: Boolean = false,
    mode: ColourMode? = ColourMode.System,
    content: @Composable () -> Unit,
) {
    val appCoreTheme = getNeutralPageTheme()
    // Only the second page theme property is overridden; the others keep their defaults
    val copy = if (withGelFont) appCoreTheme.copy(columns = 0) else appCoreTheme
    copy.Apply {
        // A null service throws here through the non-null assertion, while a null mode is passed
        // on as it is.
        ApplyServiceTheme(service!!, mode, content)
    }
}
