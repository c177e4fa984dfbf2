/*
 * Fills the endpoint template by putting the query and the page number in place of their
 * placeholders; a placeholder missing from the template is left alone.
 */
package uk.co.quarator.rubik.search.interactor.mapper

import uk.co.quarator.rubik.indexinteractor.model.ArticleSearchRequest

internal fun buildSearchUrl(searchEndpoint: String, searchRequest: ArticleSearchRequest): String =
    searchEndpoint.replace("{search_query}", searchRequest.query)
        .replace("{start_offset}", searchRequest.page.toString())
