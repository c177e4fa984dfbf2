package uk.co.quarator.nswapps.webview.bridge.debug

/**
 * An event the app passed on to its handlers.
 */
object OutgoingBridge : BridgeDirection()
