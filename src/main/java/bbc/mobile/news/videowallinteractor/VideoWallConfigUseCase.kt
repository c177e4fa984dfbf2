/*
 * Supplies the URL and fetch options for requesting a labelled video wall.
 */
package bbc.mobile.news.videowallinteractor

import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import io.reactivex.Observable

interface VideoWallConfigUseCase {
    fun fetchVideoWallConfig(label: String): Observable<VideoWallConfig>
}
