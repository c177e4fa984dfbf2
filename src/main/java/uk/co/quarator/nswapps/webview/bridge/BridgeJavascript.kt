package uk.co.quarator.nswapps.webview.bridge

/**
 * A javascript: url to be loaded into the page.
 */
data class BridgeJavascript(val javascript: String) : BridgeExecutorEvent()
