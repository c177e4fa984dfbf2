/*
 * Sealed set of the app's screens, so a when over Screen can be exhaustive. Each subclass carries
 * only the ids, URLs or titles needed to open it. Subclasses that take ScreenMetadata carry
 * page-view stats, and Article and CarouselStory also carry the list of ids to page through.
 */
package uk.co.quarator.rubik.uiaction

/**
 * A screen of the app: the one a request opens, or the one it was made on.
 */
sealed class Screen {
    data class Article(val id: String, val metadata: ScreenMetadata, val multiArticleData: MultiArticleData) : Screen()
    data class MediaArticle(val mediaId: String, val metadata: ScreenMetadata, val title: String? = null) : Screen()
    data class CarouselStory(val id: String, val title: String?, val metadata: ScreenMetadata, val multiArticleData: MultiArticleData) : Screen()
    data class Index(val id: String, val metadata: ScreenMetadata, val title: String? = null) : Screen()
    data class PortraitMedia(val id: String, val metadata: ScreenMetadata) : Screen()
    data class Gallery(val id: String, val title: String?) : Screen()
    data class GridGallery(val id: String, val title: String?) : Screen()
    data class PagedCollection(val id: String) : Screen()
    data class Web(val url: String) : Screen()
    data class External(val url: String) : Screen()
    data class AppShallowLink(val url: String) : Screen()
    data class ArticleShare(val url: String, val title: String?) : Screen()
    data class VideoWall(val id: String) : Screen()
    /**
     * Widget, Settings and TopLevel are plain classes, not data classes or objects. Two instances
     * are therefore never equal, so test them with "is" rather than "==".
     */
    class Widget : Screen()
    class Settings : Screen()
    class TopLevel : Screen()
}
