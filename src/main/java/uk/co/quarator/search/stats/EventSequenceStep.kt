package uk.co.quarator.search.stats

/** Values of the step of the search journey an event belongs to, as the events carry them. */
enum class EventSequenceStep(val value: String) {
    PreSearch("pre-search"),
    SearchEngineResultPage("search-engine-result-page"),
}
