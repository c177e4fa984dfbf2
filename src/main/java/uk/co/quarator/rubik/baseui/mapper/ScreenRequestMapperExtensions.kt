/*
 * Turns a clicked item's link destination into the Screen to open, choosing the screen kind from
 * the class of the destination's presentation. It also builds the ScreenMetadata that goes with
 * that screen from the link's trackers. toDestination is the entry point: it reads the payload's
 * destination and trackers, converts the trackers with toScreenMetadata, and passes both with the
 * title to destinationToScreen.
 */
package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.AudioPresentation
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenMetadata

/**
 * Links whose destination has no uri are dropped, so the result can be shorter than rendererLinks;
 * it keeps their order.
 */
private fun MultipleRendererPresentation.collectRendererUris(): List<String> =
    rendererLinks.mapNotNull { it.destination.uri }

/**
 * The branches are tested in order and the first matching class wins, so a presentation that is an
 * instance of more than one listed type gets the earliest branch's screen.
 */
private fun Destination.destinationToScreen(
    title: String?,
    screenMetadata: ScreenMetadata
): Screen =
    when (presentation) {
        is AudioPresentation -> Screen.Article(
            uri = uri,
            screenMetadata = screenMetadata,
            multiArticleData = MultiArticleData.empty()
        )
        is GalleryPresentation -> {
            Screen.Gallery(
                uri = uri,
                itemId = presentation.itemId
            )
        }
        is GridGalleryPresentation -> {
            Screen.GridGallery(
                uri = uri,
                title = title
            )
        }

        is MultipleRendererPresentation -> {
            val articleIdsList = presentation.collectRendererUris()
            Screen.Article(
                uri = uri,
                screenMetadata = screenMetadata,
                multiArticleData = MultiArticleData(
                    sameEpisodeList = articleIdsList,
                    thumbnailUrl = title
                )
            )
        }
        is VideosOfTheDayPresentation -> {
            Screen.PortraitMedia(
                uri = uri,
                screenMetadata = screenMetadata
            )
        }
        is SingleRendererPresentation -> {
            if (presentation.canShare) {
                Screen.Article(
                    uri = uri,
                    screenMetadata = screenMetadata,
                    multiArticleData = MultiArticleData.empty()
                )
            } else {
                Screen.Index(
                    uri = uri,
                    screenMetadata = screenMetadata
                )
            }
        }
        is VideoPresentation -> {
            Screen.MediaArticle(
                uri = uri,
                screenMetadata = screenMetadata,
                thumbnailUrl = title
            )
        }
        is LegacyPresentation -> with(presentation.screen) {
            when (this) {
                is LegacyPresentation.Screen.CarouselStory -> {
                    Screen.CarouselStory(
                        uri,
                        title,
                        screenMetadata,
                        MultiArticleData(
                            sameEpisodeList = linkedArticleIds,
                            thumbnailUrl = title
                        )
                    )
                }
                is LegacyPresentation.Screen.Collection -> {
                    Screen.PagedCollection(uri)
                }
                is LegacyPresentation.Screen.AppShallowLink -> {
                    Screen.AppShallowLink(uri)
                }
            }
        }
        is WebPresentation -> when (presentation.isExternal) {
            false -> Screen.Web(uri)
            true -> Screen.External(uri)
        }
        else -> TODO()
    }

fun PluginItemEvent.ItemClickEvent.toDestination(title: String?) = payload.destination.destinationToScreen(
    title,
    payload.payloads.toScreenMetadata()
)

fun List<Tracker>.toScreenMetadata(): ScreenMetadata {
    return firstOrNull {
        it.type == "ati_v1"
    }?.payloads?.let { payloads ->
        val emptyStringKey = ""
        // A missing key becomes an empty string, so an absent counter name and an empty one are
        // treated alike and fall through to the next branch.
        val counterNameKey = payloads["counterName"] ?: emptyStringKey
        val counterNameV2Key = payloads["countername"] ?: emptyStringKey
        // The camel-case keys are checked first and win when both counter names have text. For
        // example, the payloads {countername: x, content_id: 7} have no counterName, so the second
        // branch builds metadata with counterName x and contentId 7.
        when {
            counterNameKey.isNotEmpty() -> {
                ScreenMetadata(
                    section = payloads["section"],
                    contentId = payloads["contentId"],
                    contentType = payloads["contentType"],
                    counterName = counterNameKey,
                    pageTitle = payloads["pageTitle"],
                    producer = payloads["producer"]
                )
            }
            // This branch reads content_id, content_type and page_title, while section and
            // producer use the same key in both branches.
            counterNameV2Key.isNotEmpty() -> {
                ScreenMetadata(
                    section = payloads["section"],
                    contentId = payloads["content_id"],
                    contentType = payloads["content_type"],
                    counterName = counterNameV2Key,
                    pageTitle = payloads["page_title"],
                    producer = payloads["producer"]
                )
            }
            else -> {
                // This is reached when neither counter name has text. The elvis below gives the
                // same empty result when no ati_v1 tracker exists or its payloads are null.
                ScreenMetadata.empty()
            }
        }
    } ?: ScreenMetadata.empty()
}
