package uk.co.quarator.nswapps.webview.bridge

import android.net.Uri

object BridgeCommandProvider {
    /**
     * Command to be executed on the WebView instance, as a JavaScript string.
     * Calls the JavaScript bridgeHandshake function if it is defined.
     */
    @JvmStatic
    fun handshakeCommand() = "javascript:" +
            "if ('function' == typeof window.onesport.bridgeHandshake) { " +
            "window.onesport.bridgeHandshake();" +
            " }"

    private fun extractEventName(byUrl: String) : String {
        val uri = Uri.parse(byUrl)
        return uri.getQueryParameter("name") ?: "unknown"
    }

    /**
     * Extracts the event type from the "name" query parameter of the given URL.
     */
    fun eventForUrl(url: String) : BridgeEvent {
        val eventName = extractEventName(byUrl = url)
        return BridgeEvent.values().firstOrNull { it.toString() == eventName } ?: BridgeEvent.UNKNOWN
    }

    /**
     * Returns the command that sends the given event through window.onesport.bridge.
     */
    fun getJavaScriptCommand(event: BridgeEvent, parameters: String?) =
        //language=JS
        when {
            parameters.isNullOrEmpty() || parameters == "{}" -> {
                "javascript:if ('function' == typeof window.onesport.bridgeHandshake) { window.onesport.bridge.send('$event', null, true); }"
            }
            else -> {
                "javascript:if ('function' == typeof window.onesport.bridgeHandshake) { window.onesport.bridge.send('$event', $parameters, true); }"
            }
        }

    fun paramsFromUrl(url: String?) =
            Uri.parse(url).getQueryParameter("params") ?: "{}"
}
