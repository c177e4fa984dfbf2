package uk.co.quarator.appcore.renderer.shared.interaction

/** The app's side of the renderer: it receives each event the user's actions raise. */
fun interface EventHandler {
    fun handleEvent(event: InteractionEvent)
}
