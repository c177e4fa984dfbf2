package uk.co.quarator.appcore.renderer.shared

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

/** Draws content models with their plugins and hands the user's actions to the app. */
interface AppCoreRenderer {
    val eventReceiver: EventHandler

    /** The theme the renderer draws its models in, for a screen to draw its own parts in. */
    val appCoreTheme: PublishedAppCoreTheme

    /** Draws content with the plugin registered for its class; content with no plugin draws nothing. */
    @Composable
    fun Render(content: Content)
}
