/*
 * Loads a video wall's entries for a video id as one RxJava Single.
 */
package uk.co.quarator.rubik.videowallinteractor.usecase

import io.reactivex.Single
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

interface VideoWallUseCase {
    fun loadVideoWall(videoId: String): Single<List<VideoWallModel>>
}
