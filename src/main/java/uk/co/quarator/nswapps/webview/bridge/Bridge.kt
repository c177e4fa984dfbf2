package uk.co.quarator.nswapps.webview.bridge

/**
 * The link between a web page and the app: the page calls the app through bridge:// urls, and the
 * app answers through the page's script executor.
 */
interface Bridge {
    /**
     * True when url is a bridge call, which the bridge then handles instead of the WebView.
     */
    fun didHandleUrl(url: String): Boolean
    fun handshake()
    fun processEvent(event: BridgeEvent, jsonParams: String)
    fun setExecutor(executor: ScriptExecutor)
    fun clearScriptExecutors()

    /**
     * Runs an event in the page (see BridgeJavascript).
     */
    interface ScriptExecutor {
        fun executeEvent(event: BridgeExecutorEvent)
    }
}
