package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests

/**
 * Where a link to be resolved was opened from; value is its name in a deep link's "source" query
 * parameter.
 */
sealed class LinkSource(val value: String) {
    object Search : LinkSource("search")
    object WebView : LinkSource("webview")
    object DeepLink : LinkSource("deep-link")
    object PushNotification : LinkSource("push-notification")
}
