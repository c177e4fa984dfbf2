package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.echo.EchoTrackingService
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as BusinessTracker
import uk.co.quarator.rubik.content.link.Tracker

/**
 * Sends a user action whose labels (with its `action_type` and `action_name`) are in the ATI v2
 * form.
 */
fun TrackingService.trackUserActionAtiV2(params: Map<String, String>) =
    track(Event.Action(listOf(Event.Payload(EchoTrackingService.ATI_V2_TRACKER, params))))

/**
 * Sends a page view of the screen's trackers, each as one payload of its own type (echo reads
 * the first ATI one).
 */
fun TrackingService.trackPageView(trackers: List<Tracker>) =
    track(Event.Content(trackers.map { Event.Payload(it.type, it.payload) }))

/**
 * Sends a page view of the business layer's trackers; labels without a value are left out.
 */
@JvmName("trackBusinessPageView")
fun TrackingService.trackPageView(trackers: List<BusinessTracker>) =
    track(Event.Content(trackers.map { Event.Payload(it.type, it.payload.toNonNullValuesMap()) }))

/**
 * Sends an ATI v2 page view of a screen that the content server does not describe, under [name].
 */
fun TrackingService.trackLocalPageViewAtiV2(name: String) =
    track(Event.Content(listOf(Event.Payload(EchoTrackingService.ATI_V2_TRACKER, mapOf("name" to name)))))

/**
 * Sends an ATI v2 user action that the app makes itself: [category] is its type, [action] its name.
 */
fun TrackingService.trackLocalUserActionAtiV2(category: String, action: String) =
    trackUserActionAtiV2(mapOf("event_category" to category, "event_action" to action))

/**
 * The entries whose value is not null.
 */
fun Map<String, String?>.toNonNullValuesMap(): Map<String, String> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
