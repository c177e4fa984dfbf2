package unnamed

import uk.co.quarator.rubik.baseui.util.toScreenMetadata
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenMetadata
import uk.co.quarator.rubik.usecases.model.AudioPresentation
import uk.co.quarator.rubik.usecases.model.GalleryPresentation
import uk.co.quarator.rubik.usecases.model.GridGalleryPresentation
import uk.co.quarator.rubik.usecases.model.LegacyPresentation
import uk.co.quarator.rubik.usecases.model.MultipleRendererPresentation
import uk.co.quarator.rubik.usecases.model.PortraitVideoPresentation
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.Tracker
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

/**
 * The page-view metadata of a screen from its trackers: the first "ati_v1" tracker's, else empty.
 */
fun List<Tracker>.mapTrackers(): ScreenMetadata =
    firstOrNull { it.type == "ati_v1" }?.toScreenMetadata() ?: ScreenMetadata.empty()

/**
 * The screen a clicked link opens, chosen by its first destination's presentation, with the
 * link's own trackers as its metadata and [title] as the title of the screens that show one.
 */
fun ItemClickIntent.toScreenTitle(title: String?): Screen {
    val destination = payload.destinations.first()
    val id = destination.id
    val metadata = payload.trackers.orEmpty().mapTrackers()
    return when (val presentation = destination.presentation) {
        is AudioPresentation -> Screen.Article(id, metadata, MultiArticleData.empty())
        // The gallery of the article the picture belongs to, opened on that picture.
        is GalleryPresentation -> Screen.Gallery(presentation.itemId, id)
        is GridGalleryPresentation -> Screen.GridGallery(id, title)
        // Links with no destination are dropped from the pages to swipe through.
        is MultipleRendererPresentation -> Screen.Article(
            id,
            metadata,
            MultiArticleData(presentation.rendererLinks.mapNotNull { it.destinations.firstOrNull()?.id }, title)
        )
        is PortraitVideoPresentation -> Screen.PortraitMedia(id, metadata)
        // Shareable single pages open as articles, the others as indexes.
        is SingleRendererPresentation ->
            if (presentation.canShare) Screen.Article(id, metadata, MultiArticleData.empty())
            else Screen.Index(id, metadata, title)
        is VideoPresentation -> Screen.MediaArticle(id, metadata, title)
        is LegacyPresentation -> when (val screen = presentation.screen) {
            is LegacyPresentation.Screen.CarouselStory ->
                Screen.CarouselStory(id, title, metadata, MultiArticleData(screen.linkedArticleIds, title))
            is LegacyPresentation.Screen.Collection -> Screen.PagedCollection(id)
            is LegacyPresentation.Screen.AppShallowLink -> Screen.AppShallowLink(destination.url)
        }
        is WebPresentation -> when (presentation.contentSource) {
            WebPresentation.ContentSource.EXTERNAL -> Screen.External(destination.url)
            WebPresentation.ContentSource.BBC -> Screen.Web(destination.url)
        }
        else -> throw IllegalArgumentException("No screen presents $presentation")
    }
}
