package uk.co.quarator.chrysalis.core.segmentation

import io.reactivex.Completable

/**
 * Fetches the signed-in user's audience segment and stores it.
 */
interface SegmentationUseCase {
    fun getAudienceSegmentation(): Completable
}
