/*
 * Turns video wall models from the interactor layer into display items, one item per model and in
 * the same order, so an empty list gives an empty list.
 */
package uk.co.quarator.rubik.videowall.model

import java.util.Date
import javax.inject.Inject
import uk.co.quarator.rubik.videowall.SimpleVideoWallItem
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel

class VideoWallModelMapper @Inject constructor() {

    fun toVideoWallItems(videos : List<VideoWallModel>) : List<VideoWallItem> {
        // Null summaries and guidance messages become empty strings, timestamps become Dates read
        // as epoch milliseconds, and every item gets a fixed 16:9 aspect ratio of about 1.78.
        return videos.map{ video ->
            SimpleVideoWallItem.create(video.id,
                video.episodePid,
                video.headline,
                video.summary ?: "",
                Date(video.timeStamp),
                video.topic,
                video.posterImageUrl,
                video.guidanceMessage ?: "",
                video.shareUrl,
                16f / 9f)
        }
    }
}
