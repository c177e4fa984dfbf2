package uk.co.quarator.appcore.renderer.shared

import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

/** Makes a renderer whose user actions reach the given event handler. */
interface AppCoreRendererFactory {
    fun renderer(eventHandler: EventHandler): AppCoreRenderer
}
