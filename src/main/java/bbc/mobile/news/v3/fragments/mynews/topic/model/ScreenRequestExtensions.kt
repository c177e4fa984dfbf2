package bbc.mobile.news.v3.fragments.mynews.topic.model

import bbc.mobile.news.v3.model.content.ItemAnalytics
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenMetadata
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.Tracker
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

/**
 * Page-view metadata of the first ATI tracker, read under the keys the index mapper writes
 * (section, content id and type, page title and producer fill the campaign fields in the order
 * the ATI payload takes them); no ATI tracker gives empty metadata.
 */
fun List<Tracker>.screenMetadataFrom(): ScreenMetadata =
    firstOrNull { it.type == ItemAnalytics.ATI_PROVIDER_ID }?.payload?.let {
        ScreenMetadata(it["section"], it["contentId"], it["contentType"], it["counterName"], it["pageTitle"], it["producer"])
    } ?: ScreenMetadata.Empty

/**
 * The screen a click opens, chosen by the presentation of the link's first destination: videos open
 * as media, web destinations in the browser (or outside the app), shareable single items and
 * multi-renderer links as articles, anything else as an index titled [title].
 */
fun ItemClickIntent.screenFrom(title: String): Screen {
    val destination = payload.destinations.first()
    val metadata = payload.trackers?.screenMetadataFrom() ?: ScreenMetadata.Empty
    return when (val presentation = destination.presentation) {
        is VideoPresentation -> Screen.MediaArticle(destination.id, metadata, title)
        is WebPresentation -> if (presentation.contentSource == WebPresentation.ContentSource.EXTERNAL) {
            Screen.External(destination.url)
        } else {
            Screen.Web(destination.url)
        }
        is MultipleRendererPresentation -> Screen.Article(
            destination.id,
            metadata,
            MultiArticleData(presentation.rendererLinks.mapNotNull { it.destinations.firstOrNull()?.id }, destination.id)
        )
        is SingleRendererPresentation -> if (presentation.canShare) {
            Screen.Article(destination.id, metadata, MultiArticleData.empty())
        } else {
            Screen.Index(destination.id, metadata, title)
        }
        else -> Screen.Index(destination.id, metadata, title)
    }
}
