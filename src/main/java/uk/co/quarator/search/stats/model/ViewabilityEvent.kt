/*
 * Bundles an app, a group, one item in that group and an event into one record; Kotlin derives
 * equals, hashCode, copy and toString from each constructor.
 */
package uk.co.quarator.search.stats.model

/**
 * Only app has a default, so a record can be built without it and, being a var, assigned
 * afterwards.
 */
data class ViewabilityEvent(
    var app: App? = null,
    val group: Group,
    val item: Item,
    val event: Event
    ) {

    data class App(
        var name: String,
        var type: String
    )

    data class Group(
        val type: String,
        val name: String?,
        val position: Int?,
        val itemCount: Int?,
        val searchQuery: String?
        )

    data class Item(
        val position: Int?,
        val type: String,
        val name: String,
        val link: String?,
        val text: String?,
        val label: String?,
        val image: String?,
        val timestamp: String?,
        val resourceId: String?,
        val attribution: String?
        )

    /**
     * category is the only mutable event field.
     */
    data class Event(
        var category: String?,
        val action: String?,
        val entityName: String,
        val interactionType: String,
        val grouping: String,
        val apiResponseId: String?,
        val sequenceStep: String,
        val sequenceId: String?,
        val eventExposure: Int?,
        val pixelThreshold: Float?
        )
}
