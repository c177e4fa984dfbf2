package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.echo.EchoTrackingService

/**
 * Sends a user action whose labels (with its `action_type` and `action_name`) are in the ATI v2
 * form.
 */
fun TrackingService.trackUserActionAtiV2(params: Map<String, String>) =
    track(Event.Action(listOf(Event.Payload(EchoTrackingService.ATI_V2_TRACKER, params))))
