package uk.co.quarator.search.stats

/** Values of the action a viewability event reports, as the events carry them. */
enum class EventAction(val value: String) {
    Select("select"),
    Serve("serve"),
    View("view"),
}
