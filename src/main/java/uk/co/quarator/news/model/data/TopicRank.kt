/*
 * Base scores for topic ranking; calculateRank adds the query-to-title length ratio to them.
 */
package uk.co.quarator.news.model.data

enum class TopicRank(val value: Int) {

    EXACT_MATCH(4),

    CONTAINS_WHOLE_WORDS(3),

    START_WITH(2),

    ALTERNATIVE_NAMES(1),

    CONTAINS(0)

}
