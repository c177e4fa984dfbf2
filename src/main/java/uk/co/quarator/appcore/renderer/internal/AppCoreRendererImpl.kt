package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.LocalResponsiveLayout
import uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive.ResponsiveLayout
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * The renderer: draws each content model with the plugin registered for its class and hands
 * the user's actions to the event handler (none: they are dropped). With a theme, each model is
 * drawn in the service's colours, expanded from the page theme's minimum width, and left to right
 * where the page does not support right-to-left.
 */
class AppCoreRendererImpl private constructor(
    private val plugins: Map<KClass<*>, RendererPlugin<*>>,
    override val eventReceiver: EventHandler,
    private val pageTheme: PageTheme?,
    private val service: Service,
    private val colourMode: ColourMode,
) : AppCoreRenderer {

    override val appCoreTheme: PublishedAppCoreTheme = object : PublishedAppCoreTheme {
        @Composable
        override fun Apply(content: @Composable () -> Unit) {
            val theme = pageTheme ?: return content()
            ApplyServiceTheme(service, colourMode) {
                val expanded = LocalConfiguration.current.screenWidthDp >= theme.minimumExpandedScreenWidth
                val direction = if (theme.isRtlLayoutSupported) LocalLayoutDirection.current else LayoutDirection.Ltr
                CompositionLocalProvider(
                    LocalResponsiveLayout provides ResponsiveLayout(isExpanded = expanded),
                    LocalLayoutDirection provides direction,
                    content = content,
                )
            }
        }
    }

    @Composable
    override fun Render(content: Content) {
        @Suppress("UNCHECKED_CAST")
        val plugin = plugins[content::class] as RendererPlugin<Content>? ?: return
        appCoreTheme.Apply { plugin.Composable(content, this) }
    }

    /** Collects the plugins by the content class each draws, and the event handler. */
    class Builder {
        val pluginMap: MutableMap<KClass<*>, RendererPlugin<*>> = mutableMapOf()
        private var eventHandler: EventHandler = EventHandler { }
        private var pageTheme: PageTheme? = null
        private var service: Service = Service.Neutral
        private var colourMode: ColourMode = ColourMode.System

        fun withAppCoreTheme(pageTheme: PageTheme, service: Service, colourMode: ColourMode): Builder = apply {
            this.pageTheme = pageTheme
            this.service = service
            this.colourMode = colourMode
        }

        fun withEventHandler(eventHandler: EventHandler): Builder = apply { this.eventHandler = eventHandler }

        fun build(): AppCoreRendererImpl = AppCoreRendererImpl(pluginMap.toMap(), eventHandler, pageTheme, service, colourMode)
    }
}
