/*
 * Adapts page views to the Echo analytics client. setState enables or disables Echo, and flush
 * starts it. trackPageView sets the producer, builds a string map of labels and records a view
 * event under the counter name. ATIPayload views may override the producer with their campaign
 * term and send up to four labels. AppGenerated views send only a content type.
 */
package uk.co.quarator.news.analytics.echo

import bbc.mobile.news.analytics.AnalyticsProvider
import bbc.mobile.news.analytics.pageview.PageView
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class EchoAnalyticsProvider(
        private val echo: Echo,
        private val producer: Producer?
) : AnalyticsProvider {

    override fun setState(state: Boolean) {
        if (state) {
            echo.enable()
        } else {
            echo.disable()
        }
    }

    override fun flush() {
        echo.start()
    }

    private fun buildPayloadMap(view: PageView): Map<String, String> {
        // For example, an ATIPayload with only campaignName set yields just the section entry.
        return when (view) {
            is PageView.ATIPayload -> {
                // null values are dropped, so the remaining entries are non-null
                @Suppress("UNCHECKED_CAST")
                mapOf(
                        "section" to view.campaignName,
                        "bbc_content_id" to view.campaignSource,
                        "bbc_content_type" to view.campaignMedium,
                        "page_title" to view.campaignContent
                ).filterValues { it != null } as Map<String, String>
            }

            is PageView.AppGenerated -> {
                mapOf("bbc_content_type" to view.contentType.toAtiValue())
            }
        }
    }

    private fun getProducerName(view: PageView): String? {
        return when (view) {
            is PageView.ATIPayload -> view.campaignTerm
            is PageView.AppGenerated -> null
        }
    }

    override fun trackPageView(pageView: PageView) {
        // The default is reset on every call, so a term set by an earlier ATIPayload view does not
        // carry over.
        echo.setProducer(producer)

        getProducerName(pageView)?.let {producerValue ->
            echo.setProducer(producerValue)
        }

        val echoPageView = HashMap(buildPayloadMap(pageView))

        echo.viewEvent(pageView.counterName, echoPageView)
    }
}
