/*
 * Wraps content in the neutral page theme plus a service theme, and changes only the page theme
 * for previews.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral.neutralPageTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * Service and mode may be null and are forwarded unchanged to ApplyServiceTheme; the page theme
 * stays neutral whichever service is chosen.
 */
@Composable
fun SelectAppCoreTheme(
    service: Service? = Service.Neutral,
    preview: Boolean = false,
    mode: ColourMode? = ColourMode.System,
    content: @Composable () -> Unit,
) {
    // Previews use a minimumExpandedScreenWidth of 0
    val appCoreTheme =
        if (preview) {
            // copy keeps the neutral spacing and RTL flag and changes only the width.
            neutralPageTheme.copy(minimumExpandedScreenWidth = 0)
        } else {
            neutralPageTheme
        }
    appCoreTheme.Apply { ApplyServiceTheme(service, mode, content) }
}
