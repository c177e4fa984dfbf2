/*
 * Turns a list of Trevor analytics entries into one Analytics value. It takes the first entry
 * whose provider is "ati_v1" and copies its ATI metadata fields across.
 */
package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.model.AtiMetadata
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import uk.co.quarator.rubik.indexinteractor.model.Analytics

object TrevorAnalyticsUtil {

    /**
     * Null when the list is null or has no ATI entry.
     */
    fun findAtiAnalytics(analytics: List<TrevorAnalytics>?)
            = analytics?.find { it.provider == "ati_v1" }?.run { atiMetadataToAnalytics(metadata as AtiMetadata) }

    private fun atiMetadataToAnalytics(metadata: AtiMetadata) = Analytics(metadata.countername,
            metadata.section,
            metadata.contentId,
            metadata.contentType,
            metadata.pageTitle,
            metadata.producer)
}
