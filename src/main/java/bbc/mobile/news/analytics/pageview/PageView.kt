/*
 * A page view is either a payload with optional campaign fields or an app-generated view with a
 * ContentType; both carry counterName.
 */
package bbc.mobile.news.analytics.pageview

sealed class PageView(val counterName: String) {

    class ATIPayload(counterName: String, val campaignName: String?, val campaignSource: String?,
                     val campaignMedium: String?, val campaignContent: String?, val campaignTerm: String?) : PageView(counterName)

    class AppGenerated(counterName: String, val contentType: ContentType) : PageView(counterName)
}
