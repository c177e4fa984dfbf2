package uk.co.quarator.chrysalis.search.model

/**
 * An entry of the search screen's cold-state list: a topic or a titled section of topics.
 */
sealed interface SearchMenuItem {
    val type: String
}
