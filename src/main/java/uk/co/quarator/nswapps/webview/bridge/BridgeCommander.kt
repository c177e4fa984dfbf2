package uk.co.quarator.nswapps.webview.bridge

/**
 * Lets an event handler send an event back to the page.
 */
interface BridgeCommander {
    fun dispatchToView(event: BridgeExecutorEvent)
}
