package uk.co.quarator.chrysalis.webbrowser.webview

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams

/**
 * What LinkResolvingWebViewClient asks of its host: resolve a tapped link (off the main thread;
 * null leaves it unhandled) and follow the answer in the web view or in the app.
 */
interface ResolverInterface {
    fun onResolverLookupBegun()

    fun performResolution(params: ResolveLinkParams): Link?

    fun onResolverDirectsToWebViewNavigation(url: String)

    fun onResolverDirectsToAppNavigation(link: Link)
}
