/*
 * Receives events coming in over the web bridge and, in debug builds, first logs each one to the
 * debug capture. The four media playback events are parsed from their JSON parameters into typed
 * event objects and dispatched to the view through the given commander. Parameters that fail to
 * parse yield null, so nothing is dispatched, and every other event is ignored after logging.
 */
package uk.co.quarator.nswapps.webview.bridge

import uk.co.quarator.nswapps.webview.bridge.debug.DebugBridgeCapture
import uk.co.quarator.nswapps.webview.bridge.debug.IncomingBridge

class AppHandler(
    private val isDebugApp: Boolean
) : BridgeEventHandler {
    private fun dispatchMediaMetadata(bridgeCommander: BridgeCommander, jsonStringParams: String) {
        BridgeMediaMetadataEvent.create(jsonStringParams)?.let {
            bridgeCommander.dispatchToView(it)
        }
    }

    private fun dispatchMediaPaused(bridgeCommander: BridgeCommander, jsonStringParams: String) {
        BridgeMediaPausedEvent.create(jsonStringParams)?.let {
            bridgeCommander.dispatchToView(it)
        }
    }

    private fun dispatchMediaProgress(bridgeCommander: BridgeCommander, jsonStringParams: String) {
        BridgeMediaPlaybackProgressEvent.create(jsonStringParams)?.let {
            bridgeCommander.dispatchToView(it)
        }
    }

    private fun dispatchMediaPlaying(bridgeCommander: BridgeCommander, jsonStringParams: String) {
        BridgeMediaPlayingEvent.create(jsonStringParams)?.let {
            bridgeCommander.dispatchToView(it)
        }
    }

    /**
     * Capture runs before the switch, so debug builds also log unknown and ignored events.
     */
    override fun handleEvent(event: BridgeEvent, bridgeCommander: BridgeCommander, jsonStringParams: String) {
        if (isDebugApp) {
            DebugBridgeCapture.getInstance().addDebugEvent(
                IncomingBridge,
                event,
                jsonStringParams
            )
        }

        when (event) {
            BridgeEvent.MEDIA_PLAYBACK_PAUSE -> dispatchMediaPaused(bridgeCommander, jsonStringParams)
            BridgeEvent.MEDIA_PLAYBACK_PLAY -> dispatchMediaPlaying(bridgeCommander, jsonStringParams)
            BridgeEvent.MEDIA_PLAYBACK_METADATA -> dispatchMediaMetadata(bridgeCommander, jsonStringParams)
            BridgeEvent.MEDIA_PLAYBACK_PROGRESS -> dispatchMediaProgress(bridgeCommander, jsonStringParams)
            else -> Unit // no-op
        }
    }
}
