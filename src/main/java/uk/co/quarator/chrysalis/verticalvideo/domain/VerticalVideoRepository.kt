/*
 * Defines the source of business-layer portrait video stories, fetched by URL as an RxJava
 * Observable.
 */
package uk.co.quarator.chrysalis.verticalvideo.domain

import io.reactivex.Observable
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory

interface VerticalVideoRepository {
    fun fetch(url: String): Observable<List<VideoPortraitStory>>
}
