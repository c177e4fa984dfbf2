package uk.co.quarator.nswapps

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.nswapps.webview.bridge.AppHandler
import uk.co.quarator.nswapps.webview.bridge.Bridge
import uk.co.quarator.nswapps.webview.bridge.BridgeCommandProvider
import uk.co.quarator.nswapps.webview.bridge.BridgeExecutorEvent
import uk.co.quarator.nswapps.webview.bridge.BridgeJavascript
import uk.co.quarator.nswapps.webview.bridge.BridgeMediaPlayingEvent
import uk.co.quarator.nswapps.webview.bridge.WebBridge

/** Job: a page's bridge:// call handled by the app, which answers the page through its executor. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    /**
     * Events are kept in the order the bridge sends them.
     */
    private val executed = mutableListOf<BridgeExecutorEvent>()
    private val executor = object : Bridge.ScriptExecutor {
        override fun executeEvent(event: BridgeExecutorEvent) {
            executed += event
        }
    }
    private val bridge = WebBridge(listOf(AppHandler(isDebugApp = true)), isDebugApp = true).apply { setExecutor(executor) }

    /**
     * The params JSON is URL-encoded so its quotes, braces and commas arrive as one query value.
     */
    private fun call(name: String, params: String) =
        "bridge://www.sports-site.example/sport?name=$name&params=${Uri.encode(params)}"

    @Test
    fun mediaEventFromThePageReachesTheApp() {
        // For example, type "audio", live true and duration 120 become isAudio true, isLive true
        // and durationSecs 120.
        assertTrue(bridge.didHandleUrl(call("mediaPlaybackPlay", """{"type":"audio","live":true,"duration":120}""")))
        assertEquals(listOf(BridgeMediaPlayingEvent(isAudio = true, isLive = true, durationSecs = 120)), executed)

        bridge.handshake()
        assertEquals(BridgeJavascript(BridgeCommandProvider.handshakeCommand()), executed.last())
    }

    @Test
    fun otherUrlsAndUnknownOrMalformedCallsDispatchNothing() {
        // A non-bridge URL is left to the web view, so the result is false.
        assertFalse(bridge.didHandleUrl("https://www.sports-site.example/sport"))
        // An unknown name or unparsable params still count as handled bridge URLs, but they must
        // not dispatch any event.
        assertTrue(bridge.didHandleUrl(call("somethingElse", "{}")))
        assertTrue(bridge.didHandleUrl(call("mediaPlaybackPause", "not json")))
        // After the executors are cleared, even a valid play call has nowhere to send its event.
        bridge.clearScriptExecutors()
        bridge.didHandleUrl(call("mediaPlaybackPlay", """{"type":"video"}"""))
        assertEquals(emptyList<BridgeExecutorEvent>(), executed)
    }
}
