package uk.co.quarator.appcore.renderer

import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent

/** The renderer with the given plugins by content class; it keeps the events it hands on in events. */
class RecordingRenderer(vararg plugins: Pair<KClass<*>, RendererPlugin<*>>) {
    val events = mutableListOf<InteractionEvent>()
    val renderer: AppCoreRendererImpl = AppCoreRendererImpl.Builder()
        .apply { plugins.forEach { (type, plugin) -> pluginMap[type] = plugin } }
        .withEventHandler { events += it }
        .build()
}
