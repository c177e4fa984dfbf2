package uk.co.quarator.search.stats

/** Values of how the reader set an event off, as the events carry them. */
enum class EventInteractionType(val value: String) {
    KeyboardSearchKey("keyboard-search-key"),
}
