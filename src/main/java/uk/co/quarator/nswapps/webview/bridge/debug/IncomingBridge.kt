package uk.co.quarator.nswapps.webview.bridge.debug

/**
 * An event the page sent to the app.
 */
object IncomingBridge : BridgeDirection()
