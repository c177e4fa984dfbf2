/*
 * Turns a video wall response into a list of models: one for the response itself and one for each
 * related see-also video. Each candidate is built from its own relations, which must contain a
 * video. The image, topic collection and poster relations only fill optional fields. Candidates
 * without a video, or whose video is live, are dropped.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

import bbc.mobile.news.videowallinteractor.model.Relation
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel
import javax.inject.Inject

class VideoWallResponseMapper @Inject internal constructor() {

    /**
     * The response's own model goes first and the see-also models follow in relation order. Nulls
     * are removed last, so with two see-also videos, one of them live, the result holds the
     * response model and the one non-live video.
     */
    fun mapResponse(response: VideoWallResponse): List<VideoWallModel> =
            response.relations.filter { it.isSeeAlsoVideo() }
                    .map { it.content }
                    .map { buildModel(it.name, it.summary, it.shareUrl, it.lastUpdated, it.relations) }
                    .run { mutableListOf(buildModel(response.name, response.summary, response.shareUrl, response.lastUpdated, response.relations)).apply { addAll(this@run) } }
                    .filterNotNull()

    private fun buildModel(name: String?, summary: String?, shareUrl: String?, lastUpdated: Long, relations: List<Relation>): VideoWallModel? {
        val video: Relation? = relations.findByPrimaryType(InternalTypes.Video)
        val image: Relation? = relations.findByPrimaryType(InternalTypes.Image)
        val topic: Relation? = relations.findByPrimaryType(InternalTypes.Collection)
        if (video == null || video.content.isLive) return null
        // The episode pid is the video id with a leading "/video/" removed, so "/video/p0abc"
        // gives "p0abc", and an id without that prefix is kept whole. A missing name, share URL or
        // topic becomes an empty string.
        return VideoWallModel(
                id = video.content.externalId,
                episodePid = video.content.id.removePrefix("/video/"),
                headline = name ?: "",
                guidanceMessage = video.content.guidance,
                posterImageUrl = video.resolveUrl(image) ?: "",
                shareUrl = shareUrl ?: "",
                summary = summary,
                timeStamp = lastUpdated,
                topic = topic?.content?.name ?: ""
        )
    }

    private fun Relation.isSeeAlsoVideo() = secondaryType == InternalTypes.SeeAlso.typeId && content.format == InternalFormat.Video.formatId

    /**
     * Poster URL preference is the video's own iChef URL, then the image relation's href, then the
     * href of a poster relation inside the video content's relations; the result is null if all
     * are absent.
     */
    private fun Relation.resolveUrl(image: Relation?) =
            content.iChefUrl ?: image?.content?.href ?: content.relations?.findBySecondaryType(InternalTypes.Poster)?.content?.href

    /**
     * Only the first match is returned, so later relations of the same type are ignored.
     */
    private fun List<Relation>.findByPrimaryType(types: InternalTypes) = find { it.primaryType == types.typeId }
    private fun List<Relation>.findBySecondaryType(types: InternalTypes) = find { it.secondaryType == types.typeId }
}
