/*
 * Converts a raw search response into a list of story promos and a total result count. For each
 * item, the name/value data entries are scanned into a URL, media type, image, headline, date and
 * language. These are then put together into a promo whose card style depends on the tablet flag
 * and whose link depends on the URL path. One date formatter, held as a field, is shared by every
 * map call on the same instance.
 */
package uk.co.quarator.rubik.search.interactor.mapper

import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import uk.co.quarator.rubik.search.interactor.model.Items
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.model.SearchResponse
import uk.co.quarator.rubik.usecases.model.AudioBadge
import uk.co.quarator.rubik.usecases.model.AudioPresentation
import uk.co.quarator.rubik.usecases.model.Brand
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.MediaSource
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.VideoBadge
import uk.co.quarator.rubik.usecases.model.VideoPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

class ArticleSearchResponseMapper @Inject constructor() {
    /**
     * Reads timestamps as UTC and matches the trailing Z as a literal character, so strings with
     * numeric offsets fail to parse.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * A null item list gives an empty promo list. The total comes from the last meta entry named
     * total_results, or 0 when meta is null or has no such entry.
     */
    fun map(response: RawSearchResponse, isTablet: Boolean): SearchResponse {
        return SearchResponse(
            storyPromoList = response.collection.items?.map { mapStoryPromo(it, isTablet) } ?: emptyList(),
            totalResults = response.collection.meta?.lastOrNull { it.name == "total_results" }?.value ?: 0
        )
    }

    /**
     * A later entry with the same name overwrites an earlier one, and unknown names are ignored.
     * If no URL entry is present, the URL stays empty.
     */
    private fun mapStoryPromo(items: Items, isTablet: Boolean): StoryPromo {
        var url = ""
        var type: MediaSource.Type? = null
        var imageUrl: String? = null
        var headline: String? = null
        var date: Date? = null
        var language: String? = null

        items.data.orEmpty().forEach {
            when (it.name) {
                "http://schema.org/url" -> url = it.value ?: ""
                "http://schema.org/datePublished" -> try {
                    // When parsing fails, the exception is swallowed and date keeps whatever an
                    // earlier entry set, or null if none did.
                    date = dateFormat.parse(it.value)
                } catch (e: ParseException) {
                }
                "http://www.quarator.co.uk/search/schemas/image_url" -> imageUrl = it.value
                "http://www.quarator.co.uk/search/schemas/media_type" -> type = when (it.value) {
                    "video" -> MediaSource.Type.VIDEO
                    "audio" -> MediaSource.Type.AUDIO
                    else -> null
                }
                "http://schema.org/inLanguage" -> language = it.value
                "http://schema.org/headline" -> headline = it.value
            }
        }

        // A missing headline or language becomes an empty string, and updated holds the date as
        // epoch milliseconds. An image is attached only when an image URL was present, and it uses
        // no width sizing.
        return StoryPromo(
            style = when (isTablet) {
                true -> StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD
                else -> StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
            },
            languageCode = language ?: "",
            text = headline ?: "",
            link = buildLink(url, type),
            updated = date?.time,
            image = imageUrl?.let { Image(ImageSource(it, NoWidth)) },
            badges = type?.let {
                // Only video and audio results get a badge. Any other type leaves badges null.
                listOf(
                    when (it) {
                        MediaSource.Type.VIDEO -> VideoBadge(Brand.DEFAULT)
                        MediaSource.Type.AUDIO -> AudioBadge(Brand.DEFAULT)
                    }
                )
            }
        )
    }

    private fun buildLink(url: String, type: MediaSource.Type?): Link {
        // An empty url gives an empty path. A malformed url makes the URI constructor throw
        // URISyntaxException, which is not caught here.
        val path = URI(url).path ?: ""

        // Paths containing /news/ route to the content API under /cps, so /news/uk-1 gives the
        // id /cps/news/uk-1. All other urls open as a web page.
        return when (path.contains("/news/")) {
            // Audio and video news items get their matching media presentation. Any other type,
            // including null, opens in a shareable single renderer.
            true -> Link(
                listOf(
                    Destination(
                        sourceFormat = Destination.SourceFormat.TREVOR,
                        url = "https://content-api.example/content/cps$path",
                        id = "/cps$path",
                        presentation = when (type) {
                            MediaSource.Type.AUDIO -> AudioPresentation
                            MediaSource.Type.VIDEO -> VideoPresentation
                            else -> SingleRendererPresentation(canShare = true)
                        }
                    )
                ),
                emptyList()
            )
            // A non-news url is kept whole and used as both the destination url and its id.
            false -> Link(
                listOf(
                    Destination(
                        sourceFormat = Destination.SourceFormat.HTML,
                        url = url,
                        id = url,
                        presentation = WebPresentation(WebPresentation.ContentSource.BBC)
                    )
                ),
                emptyList()
            )
        }
    }

    companion object
}
