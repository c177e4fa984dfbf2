package uk.co.quarator.chrysalis.videowall.plugin.model

/**
 * True when the item's media carries a guidance message; such a video is never started by itself
 * (no autoplay, no countdown): the play icon waits for the user.
 */
fun VideoWallViewModel.hasGuidanceMessage(): Boolean = !media?.guidanceMessage.isNullOrEmpty()
