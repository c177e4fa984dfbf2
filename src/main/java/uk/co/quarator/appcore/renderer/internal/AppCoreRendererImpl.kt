package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

/**
 * The renderer: draws each content model with the plugin registered for its class and hands
 * the user's actions to the event handler (none: they are dropped).
 */
class AppCoreRendererImpl private constructor(
    private val plugins: Map<KClass<*>, RendererPlugin<*>>,
    override val eventReceiver: EventHandler,
) : AppCoreRenderer {

    @Composable
    override fun Render(content: Content) {
        @Suppress("UNCHECKED_CAST")
        val plugin = plugins[content::class] as RendererPlugin<Content>? ?: return
        plugin.Composable(content, this)
    }

    /** Collects the plugins by the content class each draws, and the event handler. */
    class Builder {
        val pluginMap: MutableMap<KClass<*>, RendererPlugin<*>> = mutableMapOf()
        private var eventHandler: EventHandler = EventHandler { }

        fun withEventHandler(eventHandler: EventHandler): Builder = apply { this.eventHandler = eventHandler }

        fun build(): AppCoreRendererImpl = AppCoreRendererImpl(pluginMap.toMap(), eventHandler)
    }
}
