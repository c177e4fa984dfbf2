package uk.co.quarator.chrysalis.videowall.plugin.view

/**
 * Tells the screen whether the video at a list position has started playing.
 */
fun interface VideoProgressDelegate {
    fun hasStarted(position: Int): Boolean
}
