/*
 * Gives the view model the repository's feed fetch; fetch returns the repository's Observable for
 * the given url unchanged.
 */
package uk.co.quarator.chrysalis.verticalvideo.domain

import io.reactivex.Observable
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory

/**
 * Fetches the portrait video stories of a feed.
 */
class VerticalVideoInteractor(private val verticalVideoRepository: VerticalVideoRepository) {
    fun fetch(feedUrl: String): Observable<List<VideoPortraitStory>> = verticalVideoRepository.fetch(feedUrl)
}
