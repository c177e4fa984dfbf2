package uk.co.quarator.uas.filters

/**
 * Narrows an activity query; [value] is the filter's part of the query.
 */
interface UASFilter {
    val value: String
}
