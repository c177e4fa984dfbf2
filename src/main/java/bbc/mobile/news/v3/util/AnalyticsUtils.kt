/*
 * Copies six known keys from a tracker's payload map into a page-view ATI payload.
 */
package bbc.mobile.news.v3.util

import bbc.mobile.news.analytics.pageview.PageView
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.usecases.model.Tracker

object AnalyticsUtils {

    @JvmStatic
    fun createAtiPayload(tracker: Tracker): PageView.ATIPayload {
        // Only counterName gets a fallback, the empty string; absent keys leave the others null,
        // and a non-String value fails the cast.
        val counterName = tracker.payload["counterName"] as String? ?: ""
        val section = tracker.payload["section"] as String?
        val contentId = tracker.payload["contentId"] as String?
        val contentType = tracker.payload["contentType"] as String?
        val pageTitle = tracker.payload["pageTitle"] as String?
        val producer = tracker.payload["producer"] as String?
        return PageView.ATIPayload(counterName, section, contentId, contentType, pageTitle, producer)
    }
}
