package uk.co.quarator.nswapps.webview.bridge

/**
 * Something to be run in or shown by the page: a script, or a media event for the app's views.
 */
abstract class BridgeExecutorEvent
