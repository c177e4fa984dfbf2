/*
 * Turns search-journey interactions into analytics events sent through the TrackingService.
 * Callers set the mutable fields query, sequenceId, totalResultsShown, approximateItemPosition and
 * contentId, and these are read when the next payload is built, so they must be updated before the
 * matching track call. The numbered step methods each wrap a SearchAuditStats group/item/event
 * model, serialised to JSON, in a UserBagEvent under "search-viewability". The viewability method
 * does the same but uses the event's own category. The action and impression methods send flat
 * key-value payloads under "ati_v1".
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchAuditStats
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatEvent
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatGroup
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatItem
import uk.co.quarator.nswapps.corearch.OpenForTesting
import uk.co.quarator.search.stats.model.ViewabilityEvent

/**
 * Presenter responsible for emitting search audit analytics events.
 */
@OpenForTesting
open class SearchTrackingPresenter(
    private val trackingService: TrackingService
) {

    /**
     * One serializer shared by every stats model. prettyPrint adds line breaks and indentation to
     * the payload string, and explicitNulls = false leaves null properties out instead of writing
     * them as null.
     */
    private val json = Json { configureJson(this) }

    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.prettyPrint = true
        jsonBuilder.explicitNulls = false
    }

    /**
     * Read at call time by both ati payloads as the "RES:" part of metadata.
     */
    var totalResultsShown: Int = 0
    /**
     * Rendered with a leading tilde, so 7 is sent as "POS:~7".
     */
    var approximateItemPosition: Int = 0
    /**
     * A null value is sent as an empty "result" string in the article-view payload.
     */
    var contentId: String? = null
    /**
     * Used only by the search-box payload built for step 3.
     */
    var sequenceId: String = ""
    /**
     * Feeds the search-box group's searchQuery and the "QRY:" personalisation of both ati
     * payloads.
     */
    var query: String = ""

    /**
     * Fixed payload for tapping the search tab in bottom navigation; the local value 3 is used as
     * the group's itemCount and position and as the item's position.
     */
    private fun buildNavigationStats(): String {
        val group = 3
        val statsModel = SearchAuditStats(
            group = SearchStatGroup(type = "global-navigation", name = "bottom-navigation", itemCount = group, position = group),
            item = SearchStatItem(position = group, name = "search-icon", type = "tab", text = "Search", label = "search-icon"),
            event = SearchStatEvent(entityName = "item", interactionType = "tap", grouping = "internal-search", sequenceStep = "before-search")
        )

        return json.encodeToString(statsModel)
    }

    /**
     * Search-key submission payload; it carries the current query in the group and sequenceId in
     * the event, so both should be set before trackUserSearchStep3.
     */
    private fun buildSearchBoxStats(): String {
        val group = 1
        val statsModel = SearchAuditStats(
            group = SearchStatGroup(type = "form", name = "se-combobox", itemCount = group, position = 2, searchQuery = query),
            item = SearchStatItem(position = group, name = "search-box", type = "se-combobox"),
            event = SearchStatEvent(
                entityName = "item",
                interactionType = "keyboard-search-key",
                grouping = "internal-search",
                sequenceStep = "during-search",
                sequenceId = sequenceId
            )
        )

        return json.encodeToString(statsModel)
    }

    /**
     * For example, query "news", totalResultsShown 12, approximateItemPosition 4 and contentId
     * null give "QRY:news", "RES:12, POS:~4" and result "".
     */
    private fun buildArticleViewData(): Map<String, String> {
        return mapOf(
            "event_category" to "tap",
            "event_action" to "article-view",
            "personalisation" to "QRY:$query",
            "metadata" to "RES:$totalResultsShown, POS:${formatApproximatePosition()}",
            "result" to (contentId ?: ""),
            "is_background" to "false"
        )
    }

    /**
     * Same shape as article view but with no position or result entry, and is_background set to
     * "true".
     */
    private fun buildQueryResultsData(): Map<String, String> {
        return mapOf(
            "event_category" to "search",
            "event_action" to "query-results",
            "personalisation" to "QRY:$query",
            "metadata" to "RES:$totalResultsShown",
            "is_background" to "true"
        )
    }

    private fun formatApproximatePosition() = "~$approximateItemPosition"

    /**
     * A null category or action falls back to an empty string. The body is rebuilt from the
     * event's group, item and event parts.
     */
    fun trackIntegratedSearchAuditStats(viewabilityEvent: ViewabilityEvent) {
        trackingService.track(
            Event.UserBagEvent(
                viewabilityEvent.event.category ?: "",
                viewabilityEvent.event.action ?: "",
                encodeViewabilityStats(viewabilityEvent)
            )
        )
    }

    /**
     * Article-view tap; reads query, totalResultsShown, approximateItemPosition and contentId as
     * they are at call time.
     */
    fun trackUserAction() {
        trackingService.track(Event.Action(
            listOf(
                Event.Payload(
                    "ati_v1",
                    buildArticleViewData()
                )
            )
        ))
    }

    /**
     * Results-shown impression; reads query and totalResultsShown at call time.
     */
    fun trackUserImpression() {
        trackingService.track(Event.Action(
            listOf(
                Event.Payload(
                    "ati_v1",
                    buildQueryResultsData()
                )
            )
        ))
    }

    /**
     * Steps 1 to 3 always send the action "select". Steps 4 and 5 take the action name from the
     * caller.
     */
    fun trackUserSearchStep1() {
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                "select",
                buildNavigationStats()
            )
        )
    }

    /**
     * searchLabel becomes the text of the search-box item.
     */
    fun trackUserSearchStep2(searchLabel: String) {
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                "select",
                encodeSearchTapStats(searchLabel)
            )
        )
    }

    fun trackUserSearchStep3() {
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                "select",
                buildSearchBoxStats()
            )
        )
    }

    /**
     * Each article field falls back to "" when the map is null or the key is missing. For example,
     * hasResults false and isFullyVisible true give item name "no-results", type "message" and
     * pixelThreshold "full".
     */
    fun trackUserSearchStep4(
        searchItemArticleData: Map<String, String>?,
        actionName: String,
        position: Int,
        hasResults: Boolean,
        isFullyVisible: Boolean,
        itemCount: Int
    ) {

        val attribution = searchItemArticleData?.get("attribution") ?: ""
        val imageUrl = searchItemArticleData?.get("imageUrl") ?: ""
        val link = searchItemArticleData?.get("url") ?: ""
        val resourceId = searchItemArticleData?.get("resourceId") ?: ""
        val timestamp = searchItemArticleData?.get("dateTimePublished") ?: ""
        val label = searchItemArticleData?.get("title") ?: ""
        val threshold = if (isFullyVisible) "full" else "partial"
        val page = if (hasResults) "search-result-article" else "no-results"
        val text = if (hasResults) "result" else "message"


        // Position comes from the caller, and itemCount goes into the results group rather than
        // the item.
        val searchArticleData = SearchStatItem(
                position = position,
                name = page,
                type = text,
                text = label,
                pixelThreshold = threshold,
                attribution = attribution,
                link = link,
                resourceId = resourceId,
                image = imageUrl,
                timestamp = timestamp
            )


        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                actionName,
                encodeSearchResultStats(searchArticleData, itemCount)
            )
        )
    }

    /**
     * Conversion event for an opened result; besides fixed group and event values, it carries only
     * the resource id.
     */
    fun trackUserSearchStep5(resourceId: String, actionName: String) {
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                actionName,
                encodeResourceConversionStats(resourceId)
            )
        )
    }

    /**
     * Overload that passes an arbitrary payload type and parameters through unchanged.
     */
    fun trackUserAction(type: String, params: Map<String, String>) {
        trackingService.track(Event.Action(
            listOf(
                Event.Payload(
                    type,
                    params
                )
            )
        ))
    }

    /**
     * Copies the ViewabilityEvent field by field into the local serialisable models, so the output
     * contains exactly the fields listed here.
     */
    private fun encodeViewabilityStats(viewabilityEvent: ViewabilityEvent): String {

        val groupModel = SearchStatGroup(
            type = viewabilityEvent.group.type,
            name = viewabilityEvent.group.name,
            itemCount = viewabilityEvent.group.itemCount,
            position = viewabilityEvent.group.position,
            searchQuery = viewabilityEvent.group.searchQuery
        )

        val itemModel = SearchStatItem(
            position = viewabilityEvent.item.position,
            name = viewabilityEvent.item.name,
            type = viewabilityEvent.item.type,
            text = viewabilityEvent.item.text,
            label = viewabilityEvent.item.label,
            attribution = viewabilityEvent.item.attribution,
            image = viewabilityEvent.item.image,
            resourceId = viewabilityEvent.item.resourceId,
            link = viewabilityEvent.item.link,
            timestamp = viewabilityEvent.item.timestamp
        )

        val eventModel = SearchStatEvent(
            entityName = viewabilityEvent.event.entityName,
            interactionType = viewabilityEvent.event.interactionType,
            grouping = viewabilityEvent.event.grouping,
            sequenceStep = viewabilityEvent.event.sequenceStep,
            sequenceId = viewabilityEvent.event.sequenceId,
            category = viewabilityEvent.event.category,
            apiResponseId = viewabilityEvent.event.apiResponseId,
            eventExposure = viewabilityEvent.event.eventExposure,
            pixelThreshold = viewabilityEvent.event.pixelThreshold,
            action = viewabilityEvent.event.action
        )

        val statsModel = SearchAuditStats(group = groupModel, item = itemModel, event = eventModel)

        return json.encodeToString(statsModel)
    }

    /**
     * Only the fields named here are set; every other property keeps the model's constructor
     * default.
     */
    private fun encodeResourceConversionStats(
        resourceId: String
    ): String {
        val statsModel = SearchAuditStats(
            group = SearchStatGroup(
                type = "article-container"
            ),
            item = SearchStatItem(
                resourceId = resourceId
            ),
            event = SearchStatEvent(
                entityName = "group",
                grouping = "internal-search",
                sequenceStep = "conversion",
                category = "search-category"
            )
        )

        return json.encodeToString(statsModel)
    }

    /**
     * Like the search-box payload, but with interaction "tap", step "pre-search", the label as
     * item text, and no query or sequenceId.
     */
    private fun encodeSearchTapStats(searchLabel: String): String {
        val group = 1
        val statsModel = SearchAuditStats(
            group = SearchStatGroup(type = "form", name = "se-combobox", itemCount = group, position = 2),
            item = SearchStatItem(position = group, name = "search-box", type = "se-combobox", text = searchLabel),
            event = SearchStatEvent(
                entityName = "item",
                interactionType = "tap",
                grouping = "internal-search",
                sequenceStep = "pre-search"
            )
        )

        return json.encodeToString(statsModel)
    }

    /**
     * The results list is group position 2 with the caller's item count; the item is the one
     * assembled in trackUserSearchStep4.
     */
    private fun encodeSearchResultStats(searchArticleData: SearchStatItem, itemCount: Int): String {
        val group = 2
        val statsModel = SearchAuditStats(
            group = SearchStatGroup(
                type = "list",
                name = "search-results",
                position = group,
                itemCount = itemCount
            ),
            item = searchArticleData,
            event = SearchStatEvent(
                entityName = "item",
                interactionType = "tap",
                grouping = "internal-search",
                sequenceStep = "search-engine-result-page"
            )
        )

        return json.encodeToString(statsModel)
    }
}
