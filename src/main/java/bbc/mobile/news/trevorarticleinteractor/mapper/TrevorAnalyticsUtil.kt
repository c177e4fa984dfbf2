/*
 * Looks up the entry with provider "ati_v1" in an article's analytics list and copies its ATI
 * metadata field by field into the shared Analytics model.
 */
package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.AtiMetadata
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import uk.co.quarator.rubik.articleinteractor.model.Analytics

object TrevorAnalyticsUtil {

    fun findAtiAnalytics(list: List<TrevorAnalytics>?): Analytics? {
        // Only the first matching entry counts; a null list or no match yields null, and the cast
        // throws if that entry's metadata is not AtiMetadata.
        return list?.firstOrNull { it.provider == "ati_v1" }
                ?.let { it.metadata as AtiMetadata }
                ?.let { toAnalytics(it) }
    }

    private fun toAnalytics(metadata: AtiMetadata): Analytics =
            Analytics(
                    counterName = metadata.countername,
                    section = metadata.section,
                    contentId = metadata.contentId,
                    contentType = metadata.contentType,
                    pageTitle = metadata.pageTitle,
                    producer = metadata.producer
            )
}
