package uk.co.quarator.nswapps.webview.bridge

/**
 * An event the page sends over the bridge; toString gives its name on the wire (the "name"
 * parameter of a bridge:// url).
 */
enum class BridgeEvent(private val eventName: String) {
    MEDIA_PLAYBACK_PLAY("mediaPlaybackPlay"),
    MEDIA_PLAYBACK_PAUSE("mediaPlaybackPause"),
    MEDIA_PLAYBACK_METADATA("mediaPlaybackMetadata"),
    MEDIA_PLAYBACK_PROGRESS("mediaPlaybackProgress"),
    UNKNOWN("unknown");

    override fun toString() = eventName
}
