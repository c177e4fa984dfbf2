package uk.co.quarator.chrysalis.search.ui

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.util.OpenForTesting
import uk.co.quarator.chrysalis.search.ATIConstants.ACTION_IMPRESSION_LABEL_KEY
import uk.co.quarator.chrysalis.search.ATIConstants.ACTION_NAME_SEARCH_ARTICLE
import uk.co.quarator.chrysalis.search.ATIConstants.ACTION_NAME_SEARCH_RESULTS
import uk.co.quarator.chrysalis.search.ATIConstants.ACTION_TYPE_SEARCH
import uk.co.quarator.chrysalis.search.ATIConstants.ACTION_TYPE_TAP
import uk.co.quarator.chrysalis.search.ATIConstants.APPROX_POSITION_PREFIX
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_METADATA_LABEL_KEY
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_METADATA_LABEL_PREFIX_POS
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_METADATA_LABEL_PREFIX_RES
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_PERSONALISATION_LABEL_KEY
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_PERSONALISATION_LABEL_PREFIX
import uk.co.quarator.chrysalis.search.ATIConstants.SEARCH_RESULT_LABEL_KEY

/**
 * This presenter acts as the domain layer for Audience Tracking (ATI)
 *
 * It provides the concrete implementations for publishing events for search.
 */
@OpenForTesting
class SearchTrackingPresenter(
    private val trackingService: TrackingService,
) {
    // this is the original query string for all results.
    var query: String = ""

    // this is the position of the user tapped.
    var approximateItemPosition: Int = 0

    // total result shown
    var totalResultsShown: Int = 0

    // this is the ContentId
    var contentId: String? = null

    /**
     * This will create the label map for an "impression"
     *   i.e. Search results
     */
    fun impressionLabels(): Map<String, String> {
        // Impressions carry no position or result id. The query gets the QRY: prefix, e.g.
        // "QRY:weather", and unset fields send "QRY:" and "RES:0".
        return mapOf(
            "event_category" to ACTION_TYPE_SEARCH,
            "event_action" to ACTION_NAME_SEARCH_RESULTS,
            // these are all custom labels
            SEARCH_PERSONALISATION_LABEL_KEY to SEARCH_PERSONALISATION_LABEL_PREFIX + query,
            SEARCH_METADATA_LABEL_KEY to SEARCH_METADATA_LABEL_PREFIX_RES + totalResultsShown,
            ACTION_IMPRESSION_LABEL_KEY to "true",
        )
    }

    /**
     * This will create the label map for an "user click"
     *   i.e. User clicking on article
     */
    fun userActionLabels(): Map<String, String> {
        // With 20 results and position 3, metadata is "RES:20, POS:~3". A null contentId is sent
        // as "" so every value stays a String.
        return mapOf(
            "event_category" to ACTION_TYPE_TAP,
            "event_action" to ACTION_NAME_SEARCH_ARTICLE,
            SEARCH_PERSONALISATION_LABEL_KEY to SEARCH_PERSONALISATION_LABEL_PREFIX + query,
            SEARCH_METADATA_LABEL_KEY to SEARCH_METADATA_LABEL_PREFIX_RES + totalResultsShown + SEARCH_METADATA_LABEL_PREFIX_POS + approximatePositionLabel(),
            SEARCH_RESULT_LABEL_KEY to (contentId ?: ""),
            ACTION_IMPRESSION_LABEL_KEY to "false",
        )
    }

    /**
     * This will publish to the TrackingService when "trackUserAction" is called.
     *
     */
    fun trackUserAction() {
        // Labels are read at call time, so query, counts and contentId must be set before
        // tracking.
        val labels = userActionLabels()
        val payload = Event.Payload("ati_v1", labels)
        val action = Event.Action(listOf(payload))
        trackingService.track(action)
    }

    /**
     * This will publish to the TrackingService when "trackUserImpression" is called.
     *
     */
    fun trackUserImpression() {
        // Same "ati_v1" payload shape as trackUserAction; only the label map differs.
        val labels = impressionLabels()
        val payload = Event.Payload("ati_v1", labels)
        val action = Event.Action(listOf(payload))
        trackingService.track(action)
    }

    /**
     * This returns an approximate position for the label.
     */
    private fun approximatePositionLabel(): String {
        // Always carries the "~" prefix, so an unset position is sent as "~0".
        return APPROX_POSITION_PREFIX + approximateItemPosition.toString()
    }
}
