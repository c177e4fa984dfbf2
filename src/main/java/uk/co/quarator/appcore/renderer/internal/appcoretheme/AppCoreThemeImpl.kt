/*
 * Combines a page theme, a service and a colour mode into one published theme whose Apply nests
 * the service theme inside the page theme.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.Service

class AppCoreThemeImpl(
    val pageTheme: PageThemeImpl,
    val service: Service,
    val colourMode: ColourMode,
) : PublishedAppCoreTheme {
    @Composable
    override fun Apply(content: @Composable () -> Unit) {
        // The page theme is outermost, so the service theme and the content both run within its
        // scope.
        pageTheme.Apply {
            ApplyServiceTheme(service, colourMode, content)
        }
    }
}
