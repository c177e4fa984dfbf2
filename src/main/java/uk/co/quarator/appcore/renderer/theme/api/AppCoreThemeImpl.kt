/*
 * Holds a page theme, a service and a colour mode, and applies them as a PublishedAppCoreTheme by
 * running the service theme inside the page theme, so content is composed under both.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service

class AppCoreThemeImpl(
    val pageTheme: PageThemeImpl,
    val service: Service,
    val colourMode: ColourMode,
) : PublishedAppCoreTheme {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        pageTheme.Apply {
            ApplyServiceTheme(
                service = service,
                mode = colourMode,
                content = content,
            )
        }
    }
}
