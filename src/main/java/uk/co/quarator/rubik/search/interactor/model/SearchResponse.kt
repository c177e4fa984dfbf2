/*
 * Holds search results as a non-null StoryPromo list plus a totalResults count kept separately
 * from that list's size.
 */
package uk.co.quarator.rubik.search.interactor.model

import androidx.annotation.Keep
import uk.co.quarator.rubik.usecases.model.StoryPromo

@Keep
data class SearchResponse constructor(
    val storyPromoList: List<StoryPromo>,
    val totalResults: Int
)
