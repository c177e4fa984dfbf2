/*
 * Maps generic analytics events into the values that Echo tracking calls take: page views, user
 * actions and label maps. Payloads are selected by the tracker-type constants on
 * EchoTrackingService's companion. Action type and name are each read from either of two key
 * spellings. Those keys are then removed from the remaining labels.
 */
package uk.co.quarator.analytics.echo

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.echo.EchoTrackingService.Companion.ATI_V1_TRACKER
import uk.co.quarator.analytics.echo.EchoTrackingService.Companion.ATI_V2_EVENT_TRACKER
import uk.co.quarator.analytics.echo.EchoTrackingService.Companion.ATI_V2_TRACKER

const val ORIGINAL_ACTION_TYPE_LABEL_KEY = "action_type"
const val ORIGINAL_ACTION_NAME_LABEL_KEY = "action_name"

/**
 * The first matching entry in map iteration order wins, so if both keys exist, the result depends
 * on that order.
 */
internal fun Map<String, String>.findActionName(): String? =
    entries.firstOrNull { it.key == "event_action" || it.key == ORIGINAL_ACTION_NAME_LABEL_KEY }?.value

internal fun Map<String, String>.findActionType(): String? =
    entries.firstOrNull { it.key == "event_category" || it.key == ORIGINAL_ACTION_TYPE_LABEL_KEY }?.value

/**
 * All four type and name keys are removed so they do not appear again as extra labels. Only a copy
 * is changed.
 */
internal fun Map<String, String>.excludeStandardLabels(): Map<String, String> {
    val mutableMap = toMutableMap()
    mutableMap.remove("event_category")
    mutableMap.remove("event_action")
    mutableMap.remove(ORIGINAL_ACTION_TYPE_LABEL_KEY)
    mutableMap.remove(ORIGINAL_ACTION_NAME_LABEL_KEY)
    return mutableMap.toMap()
}

internal fun Event.Content.findAtiV2Event(): Event.Payload? =
    payloads.firstOrNull { it.type == ATI_V2_EVENT_TRACKER }

/**
 * The match is exact and case-sensitive, so "search" in lower case maps to "unknown".
 */
internal fun String.toAtiValue(): String {
    return when (this) {
        "Search" -> "search"
        "Discovery" -> "discovery"
        "My-news" -> "list-personalised-active"
        "Settings" -> "settings"
        "Player-live" -> "player-live"
        else -> "unknown"
    }
}

/**
 * Only the first v1 or v2 payload is looked at. If that payload lacks "name", the result is null
 * even when other params are present.
 */
internal fun Event.Content.toEchoPageView(): EchoPageView? {
    val payload = payloads.firstOrNull { it.type == ATI_V1_TRACKER || it.type == ATI_V2_TRACKER }
    // The return inside the elvis leaves the whole function, not just the let block.
    payload?.params?.let { params ->
        return EchoPageView(
            counterName = params["name"] ?: return null,
            section = params["section"],
            contentId = params["bbc_content_id"],
            contentType = params["bbc_content_type"],
            pageTitle = params["page_title"],
            producer = params["bbc_producer"],
            personalisation = params["personalisation"],
            nationsProducer = params["nations_producer"],
        )
    }
    return null
}

internal fun Event.Action.toEchoUserAction(): EchoUserAction? {
    val payload = payloads.firstOrNull { it.type == ATI_V1_TRACKER || it.type == ATI_V2_TRACKER }
    return payload?.toUserAction()
}

/**
 * The unchecked cast holds because every null value is filtered out first.
 */
internal fun EchoPageView.toLabels(): Map<String, String> {
    // Labels without a value are left out
    @Suppress("UNCHECKED_CAST")
    return hashMapOf(
        "name" to counterName,
        "section" to section,
        "bbc_content_id" to contentId,
        "bbc_content_type" to contentType,
        "page_title" to pageTitle,
        "bbc_producer" to producer,
        "personalisation" to personalisation,
        "nations_producer" to nationsProducer
    )
        .filterValues { it != null } as Map<String, String>
}

/**
 * Both the type and the name are required. If either is missing, the result is null and no action
 * is built.
 */
internal fun Event.Payload.toUserAction(): EchoUserAction? {
    val actionType = params.findActionType() ?: return null
    val actionName = params.findActionName() ?: return null
    return EchoUserAction(
        actionType,
        actionName,
        params.excludeStandardLabels()
    )
}

/**
 * For example, a type of "My-news" gives the label value "list-personalised-active".
 */
internal fun Event.Navigate.toLabels(): Map<String, String> {
    return mapOf("bbc_content_type" to type.toAtiValue())
}
