/*
 * Routes bridge traffic between a web page and native handlers. URLs that start with either sport
 * prefix become an event plus JSON params, which go to every registered handler; debug builds also
 * record each event. Commands back to the page go through a weakly held script executor, so
 * dispatchToView and handshake do nothing until setExecutor has been called.
 */
package uk.co.quarator.nswapps.webview.bridge

import uk.co.quarator.nswapps.webview.bridge.debug.DebugBridgeCapture
import uk.co.quarator.nswapps.webview.bridge.debug.OutgoingBridge
import java.lang.ref.WeakReference

internal class WebBridge(
    private val eventHandlers: Iterable<BridgeEventHandler>,
    private val isDebugApp: Boolean
) : Bridge, BridgeCommander {

    /**
     * Held weakly so the bridge never keeps the executor alive; once it is collected or cleared,
     * outgoing calls silently do nothing.
     */
    private var executorRef: WeakReference<Bridge.ScriptExecutor>? = null

    /**
     * Returns true for sport URLs, marking them as handled here, and processes the event as a side
     * effect; any other URL returns false untouched.
     */
    override fun didHandleUrl(url: String) =
        url.isSportUrl().also {
            if (it) processEvent(
                event = BridgeCommandProvider.eventForUrl(url),
                jsonParams = BridgeCommandProvider.paramsFromUrl(url)
            )
        }

    override fun dispatchToView(event: BridgeExecutorEvent) {
        executorRef?.get()?.executeEvent(event)
    }

    override fun handshake() {
        val js = BridgeCommandProvider.handshakeCommand()
        executorRef?.get()?.executeEvent(BridgeJavascript(js))
    }

    override fun processEvent(event: BridgeEvent, jsonParams: String) {
        when (event) {
            // Unknown events are dropped before reaching either the handlers or the debug capture.
            BridgeEvent.UNKNOWN -> Unit
            else -> {
                dispatchToHandlers(event, jsonParams)
                if (isDebugApp) {
                    DebugBridgeCapture.getInstance().addDebugEvent(OutgoingBridge, event, jsonParams)
                }
            }
        }
    }

    override fun setExecutor(executor: Bridge.ScriptExecutor) {
        executorRef = WeakReference(executor)
    }

    override fun clearScriptExecutors() {
        // Clears only the referent; the reference object stays, so later get() calls return null.
        executorRef?.clear()
    }

    private fun String.isSportUrl(): Boolean =
        startsWith("bridge://www.sports-site.example/sport") || startsWith("bridge://m.sports-site.example/sport")

    private fun dispatchToHandlers(event: BridgeEvent, jsonParams: String) {
        // Each handler receives this bridge as its commander, so it can answer through
        // dispatchToView.
        eventHandlers.forEach { it.handleEvent(event, this, jsonParams) }
    }

    companion object
}
