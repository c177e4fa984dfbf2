package uk.co.quarator.chrysalis.videowall.plugin.view

/**
 * Tells the screen whether the video at a list position is the one loaded in the player.
 */
fun interface VideoLoadedDelegate {
    fun isLoaded(position: Int): Boolean
}
