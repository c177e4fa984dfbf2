package uk.co.quarator.news.model.data

import androidx.annotation.Keep

/**
 * The whole-words pattern escapes the query, so regex characters in it match literally. matchAlt
 * gets the already lowercased query, so alt matching ignores case.
 */
@Keep
data class SearchTopicResultResponse(
    val id: String,
    val name: String,
    val alt: List<String>?,
    val dis: String?
) {
    /**
     * Returns true if any of the lowercased `alt` names starts with the searchTerm.
     */
    private fun matchAlt(searchTerm: String) = alt?.map { it.lowercase() }?.any { it.startsWith(searchTerm) } ?: false

    /**
     * Calculate a rank that can be used to order the topics in search.
     * Criteria is listed in descending order of importance; returns [NO_MATCH] when nothing matches.
     *
     * @param query - The search string for which we need to obtain ranking.
     */
    fun calculateRank(query: String): Double {
        val cleanedUpTopicTitle = name.lowercase().trim()
        val cleanedUpQuery = query.lowercase().trim()
        val containsWholeWords = ".*\\b${Regex.escape(cleanedUpQuery)}\\b.*".toRegex()

        // The first matching branch wins, in the order written here.
        val maxRank = when {
            cleanedUpTopicTitle == cleanedUpQuery -> TopicRank.EXACT_MATCH
            cleanedUpTopicTitle.contains(containsWholeWords) -> TopicRank.CONTAINS_WHOLE_WORDS
            cleanedUpTopicTitle.startsWith(cleanedUpQuery) -> TopicRank.START_WITH
            cleanedUpTopicTitle.contains(cleanedUpQuery) -> TopicRank.CONTAINS
            matchAlt(cleanedUpQuery) -> TopicRank.ALTERNATIVE_NAMES
            else -> null
        }

        // The rank is the TopicRank value plus the query-to-title length ratio. For example, query
        // "uk" and title "UK politics" give 3 + 2/11 ≈ 3.18.
        return maxRank?.let {
            it.value + cleanedUpQuery.length.toDouble() / cleanedUpTopicTitle.length
        } ?: NO_MATCH
    }

    companion object {
        const val NO_MATCH = -1.0
    }
}
