/*
 * Handles one page event and can reply through the given commander.
 */
package uk.co.quarator.nswapps.webview.bridge

interface BridgeEventHandler {
    fun handleEvent(event: BridgeEvent, bridgeCommander: BridgeCommander, jsonStringParams: String)
}
