package uk.co.quarator.appcore.renderer.integrations

import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent

/** Holds an appcore screen's state and takes the events its renderer and lifecycle raise. */
interface AppCoreScreenUIStateHolder {
    fun onEvent(event: InteractionEvent)
}
