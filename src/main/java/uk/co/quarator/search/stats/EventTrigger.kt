package uk.co.quarator.search.stats

/** What a viewability event of the search screen stands for, as the stats report it. */
enum class EventTrigger { SearchBarTapped, SearchQueryCleared, SearchInitiated, NoResults, ResultTapped, Serve, View }
