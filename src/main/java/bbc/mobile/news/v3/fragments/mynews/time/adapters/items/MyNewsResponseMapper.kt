/*
 * Turns item collection responses into StoryPromo cards for the My News time view. toStoryPromo
 * reads the response's content and request and assembles the card's text, link, topic, image and
 * badges through private builders. buildLink wraps buildDestination, which sends video, live or
 * group-link, and other items to different presentations. The builders keep no state and read only
 * their arguments, so they can be called in any order. extractContents separately pulls the raw
 * content out of a list of responses.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items

import bbc.mobile.news.v3.common.managers.FollowManagerItemManager
import bbc.mobile.news.v3.common.managers.ItemCollectionManager
import bbc.mobile.news.v3.model.content.ItemAudio
import bbc.mobile.news.v3.model.content.ItemContent
import bbc.mobile.news.v3.model.content.ItemContentFormat
import bbc.mobile.news.v3.model.content.ItemImage
import bbc.mobile.news.v3.model.content.ItemVideo

import com.quarator.news.remoteconfiguration.model.PolicyConfig

import kotlin.jvm.JvmStatic

import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.Badge
import uk.co.quarator.rubik.usecases.model.Brand
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.Topic
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

object MyNewsResponseMapper {

    @JvmStatic
    fun toStoryPromo(
        response: ItemCollectionManager.Response,
        policyConfig: PolicyConfig,
        showSmallStoryCard: Boolean,
        hrefs: List<String>?
    ): StoryPromo {
        val content = response.content
        // A true flag gives the vertical small card and false gives the horizontal one; nothing
        // else in the output depends on the flag.
        val style =
            if (showSmallStoryCard) StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD else StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
        val source = buildImageSource(content, policyConfig)
        // Missing values fall back so the card can still be built: a null language becomes an
        // empty code and a null shortName falls back to name.
        return StoryPromo(
            style = style,
            languageCode = content.language ?: "",
            text = content.shortName ?: content.name,
            link = buildLink(content, hrefs),
            subText = content.body,
            updated = content.lastUpdated,
            topic = buildTopic(response.request),
            image = source?.let {
                Image(
                    source = it
                )
            },
            badges = buildBadges(content)
        )
    }

    private fun buildDestination(
        content: ItemContent,
        hrefs: List<String>?
    ): Destination {
        // Video is tested first, so a video whose shareUrl contains "/live/" still gets the video
        // presentation; in this branch the content id serves as both id and url.
        return if (content.format == ItemContentFormat.Video) {
            Destination(
                sourceFormat = Destination.SourceFormat.TREVOR,
                id = content.id,
                url = content.id,
                presentation = VideoPresentation
            )
        } else if (content.format == ItemContentFormat.LiveEvent || content.shareUrl.contains("/live/", ignoreCase = true) || content.type == "bbc.mobile.news.group.link") {
            // Live stories and group links are shown in a WebView
            Destination(
                sourceFormat = Destination.SourceFormat.HTML,
                id = content.shareUrl ?: "",
                url = content.shareUrl ?: "",
                presentation = WebPresentation(contentSource = WebPresentation.ContentSource.BBC)
            )
        } else {
            // Each href becomes a one-destination Link; when hrefs is null, links stays null and
            // the single presentation is used below, while an empty list gives
            // MultipleRendererPresentation with no links.
            val links = hrefs?.map {
                Link(
                    destinations = listOf(
                        Destination(
                            sourceFormat = Destination.SourceFormat.TREVOR,
                            url = it,
                            id = it,
                            presentation = SingleRendererPresentation(true)

                        )
                    ),
                    trackers = emptyList()
                )
            }

            val presentation = if (links != null) {
                MultipleRendererPresentation(true, links)
            } else SingleRendererPresentation(true)

            Destination(
                sourceFormat = Destination.SourceFormat.TREVOR,
                id = content.id,
                url = content.id,
                presentation = presentation
            )
        }
    }

    private fun buildLink(
        content: ItemContent,
        hrefs: List<String>?
    ): Link {
        return Link(
            destinations = listOf(buildDestination(content, hrefs)),
            trackers = emptyList()
        )
    }

    /**
     * Returns at most one badge, and only for Audio or Video items whose first relation of the
     * matching type holds the expected content class with a non-null duration; every other case
     * returns an empty list.
     */
    private fun buildBadges(content: ItemContent): List<Badge> {
        val badges = mutableListOf<Badge>()
        when (content.format) {
            ItemContentFormat.Audio -> {
                val relation = content.relations.firstOrNull() { it.primaryType == "bbc.mobile.news.audio" }
                (relation?.content as? ItemAudio)?.duration?.let {
                    badges.add(AudioBadge(Brand.DEFAULT, it))
                }
            }
            ItemContentFormat.Video -> {
                val relation = content.relations.firstOrNull() { it.primaryType == "bbc.mobile.news.video" }
                (relation?.content as? ItemVideo)?.duration?.let {
                    badges.add(VideoBadge(Brand.DEFAULT, it))
                }
            }
            else -> {

            }
        }


        return badges
    }

    /**
     * The URL is the image endpoint URI with the image id appended with no separator added, and
     * expectsWidth is true exactly when supportedImageWidths is non-null.
     */
    private fun buildImageSource(content: ItemContent, policyConfig: PolicyConfig): ImageSource? {
        return (content.relations.firstOrNull() { it.primaryType == "bbc.mobile.news.image" }?.content as? ItemImage)?.let {
            ImageSource(
                url = policyConfig.imageEndpoint.uri + it.id,
                sizingMethod = Legacy(
                    expectsWidth = policyConfig.supportedImageWidths != null,
                    supportedWidths = policyConfig.supportedImageWidths
                )
            )
        }
    }

    /**
     * Only a FollowModelRequest carries a follow model; for any other request the topic gets empty
     * text and an empty url, and its destination id is always empty.
     */
    private fun buildTopic(request: ItemCollectionManager.Request): Topic {
        val model = (request as? FollowManagerItemManager.FollowModelRequest)?.followModel
        return Topic(
            text = model?.name ?: "",
            link = Link(
                destinations = listOf(
                    Destination(
                        sourceFormat = Destination.SourceFormat.TREVOR,
                        id = "",
                        url = model?.uri ?: "",
                        presentation = SingleRendererPresentation(false)
                    )
                ), trackers = emptyList()
            )
        )
    }

    /**
     * Keeps the responses' order and count, one content per response.
     */
    @JvmStatic
    fun extractContents(responseList: List<ItemCollectionManager.Response>): List<ItemContent> =
        responseList.map { it.content }
}
