package uk.co.quarator.nswapps.webview.bridge.debug

/**
 * Which way a captured bridge event went.
 */
sealed class BridgeDirection
