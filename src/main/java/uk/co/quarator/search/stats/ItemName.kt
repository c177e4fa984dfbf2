package uk.co.quarator.search.stats

/** Values of the search screen's items that events name, as the events carry them. */
enum class ItemName(val value: String) {
    SearchIcon("search-icon"),
    ClearIcon("clear-icon"),
    NoResults("no-results"),
}
