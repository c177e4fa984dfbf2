/*
 * Pairs a search query string with a page number.
 */
package uk.co.quarator.rubik.usecases.model

/**
 * Both fields are var, so equals and hashCode change whenever either one is reassigned.
 */
data class SearchRequest(var query: String, var page: Int)
