/*
 * Turns an ItemContent into a StoryPromo card model, and turns a card click into a screen launch
 * request. In toStoryPromo, toLink wraps the one Destination built by toDestination, while
 * toImageSource and toBadges add the optional image and duration badge. toDestination sends video
 * items to a video presentation, live or group-link items to a web page at the share URL, and all
 * others to a renderer presentation that may list preferred destination codes. toScreenRequest
 * runs separately, after a click.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model

import bbc.mobile.news.v3.model.content.ItemAudio
import bbc.mobile.news.v3.model.content.ItemContent
import bbc.mobile.news.v3.model.content.ItemContentFormat
import bbc.mobile.news.v3.model.content.ItemImage
import bbc.mobile.news.v3.model.content.ItemVideo
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.uiaction.ScreenMetadata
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
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

object MyNewsResponseMapper {
    @JvmStatic
    fun toStoryPromo(
        content: ItemContent,
        smallStories: Boolean,
        config: PolicyConfig?,
        preferredDestinations: List<String>?
    ): StoryPromo {
        // The horizontal small card is used when smallStories is true and the vertical one when it
        // is false.
        val style = when {
            smallStories -> StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
            else -> StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD
        }

        // The text uses shortName and falls back to name. A null language gives an empty
        // languageCode. A null config skips the image lookup entirely, so the promo has no image.
        return StoryPromo(
            style = style,
            languageCode = content.language.orEmpty(),
            text = content.shortName ?: content.name,
            link = toLink(content, preferredDestinations),
            subText = content.body,
            updated = content.lastUpdated,
            image = config?.let { toImageSource(content, it) }?.let { Image(it) },
            badges = toBadges(content)
        )
    }

    /**
     * The checks run in order, so the video format wins: a Video item whose share URL contains
     * /live/ still gets VideoPresentation. The /live/ match ignores case.
     */
    private fun toDestination(content: ItemContent, preferredDestinations: List<String>?): Destination =
        if (content.format == ItemContentFormat.Video) {
            Destination(
                sourceFormat = Destination.SourceFormat.TREVOR,
                id = content.id,
                url = content.id,
                presentation = VideoPresentation
            )
        } else if (
            content.format == ItemContentFormat.LiveEvent ||
            content.shareUrl.contains("/live/", ignoreCase = true) ||
            content.type == "bbc.mobile.news.group.link"
        ) {
            Destination(
                sourceFormat = Destination.SourceFormat.HTML,
                id = content.shareUrl.orEmpty(),
                url = content.shareUrl.orEmpty(),
                presentation = WebPresentation(contentSource = WebPresentation.ContentSource.BBC)
            )
        } else {
            // Each preferred code becomes its own Link with one destination and no trackers, so
            // ["a","b"] gives two links. A null list leaves this null, while an empty list gives
            // an empty list that is not null.
            val multipleDestinations = preferredDestinations?.map { code ->
                Link(
                    destinations = listOf(
                        Destination(
                            sourceFormat = Destination.SourceFormat.TREVOR,
                            id = code,
                            url = code,
                            presentation = SingleRendererPresentation(canShare = true)
                        )
                    ),
                    trackers = emptyList(),
                )
            }

            Destination(
                sourceFormat = Destination.SourceFormat.TREVOR,
                id = content.id,
                url = content.id,
                presentation =
                    if (multipleDestinations != null) {
                        // Used whenever preferredDestinations was not null, even when it is empty,
                        // which gives a MultipleRendererPresentation with no renderer links.
                        MultipleRendererPresentation(
                            canShare = true,
                            rendererLinks = multipleDestinations
                        )
                    } else {
                        SingleRendererPresentation(canShare = true)
                    }
            )
        }

    private fun toLink(content: ItemContent, preferredDestinations: List<String>?) = Link(
        destinations = listOf(toDestination(content, preferredDestinations)),
        trackers = emptyList()
    )

    private fun toImageSource(
        content: ItemContent,
        config: PolicyConfig
    ): ImageSource? {
        // Takes the first relation of the image type. If there is none, or its content is not an
        // ItemImage, the function returns null.
        val image = content.relations
            .find { it.primaryType == "bbc.mobile.news.image" }
            ?.content as? ItemImage

        return image?.let {
            // The URL is the endpoint uri with the image id appended as plain text. expectsWidth
            // is true only when the config lists supported widths.
            ImageSource(
                url = config.imageEndpoint.uri + it.id,
                sizingMethod = Legacy(
                    expectsWidth =
                        config.supportedImageWidths != null,
                    supportedWidths = config.supportedImageWidths
                )
            )
        }
    }

    /**
     * At most one badge is added, and only when a duration is found. Formats other than Video and
     * Audio always get an empty list.
     */
    private fun toBadges(content: ItemContent): List<Badge> {
        return mutableListOf<Badge>().apply {
            when (content.format) {
                ItemContentFormat.Video -> {
                    // A missing relation, a content of the wrong type or a null duration each end
                    // the chain as null, so no badge is added.
                    val durationValue = content.relations
                        .find { it.primaryType == "bbc.mobile.news.video" }
                        ?.content
                        ?.let { it as? ItemVideo }
                        ?.duration
                        ?.toLong()

                    if (durationValue != null) {
                        add(VideoBadge(Brand.DEFAULT, durationValue))
                    }
                }
                ItemContentFormat.Audio -> {
                    val durationValue = content.relations
                        .find { it.primaryType == "bbc.mobile.news.audio" }
                        ?.content
                        ?.let { it as? ItemAudio }
                        ?.duration
                        ?.toLong()

                    if (durationValue != null) {
                        add(AudioBadge(Brand.DEFAULT, durationValue))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The origin id comes from the first destination, so a payload with no destinations makes
     * first() throw NoSuchElementException. Null trackers fall back to ScreenMetadata.Empty.
     */
    @JvmStatic
    fun toScreenRequest(clickIntent: ItemClickIntent, title: String) = ScreenLauncherContract.Request(
        action = clickIntent.action,
        origin = Screen.Index(
            id = clickIntent.payload.destinations.first().id,
            metadata = clickIntent.payload.trackers?.let { trackers ->
                trackers.screenMetadataFrom()
            } ?: ScreenMetadata.Empty,
        ),
        screen = clickIntent.screenFrom(title)
    )
}
