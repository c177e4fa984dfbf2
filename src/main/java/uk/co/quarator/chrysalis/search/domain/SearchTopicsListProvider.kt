package uk.co.quarator.chrysalis.search.domain

import uk.co.quarator.chrysalis.search.model.ColdStateResponse

/**
 * Gives the topics the search screen lists before anything is typed (its cold state).
 */
interface SearchTopicsListProvider {
    suspend fun getColdStateTopics(): Result<ColdStateResponse>
}
