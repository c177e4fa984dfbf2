/*
 * Models an article as a sequence of typed content blocks. Every block kind implements the sealed
 * interface ArticleData, so a when over a block can cover all kinds without an else branch. The
 * blocks are plain data holders with no behaviour. PostHeading, ContentList and
 * OnwardJourneyCarousel, and the name in RelatedTopic, use var properties that can be reassigned
 * after construction; the other blocks are read-only.
 */
package uk.co.quarator.rubik.articleinteractor.model

sealed interface ArticleData {
    data class Headline(
        val headline: String,
        val lastUpdated: Long = 0L,
        val topic: Topic?,
        val byline: Byline?,
        val language: String?,
        val readTimeMinutes: Int = 0
    ) : ArticleData

    data class PostHeading(
        var firstPublished: Long,
        var title: String?,
        var subtitle: String?,
        var contextualTime: String?,
        var byline: PostByline?,
    ) : ArticleData

    data class Image(
        val source: ImageSource,
        val link: Link? = null,
        val metadata: ImageMetadata? = null
    ) : ArticleData

    data class Media(
        val source: MediaSource,
        val image: ImageSource?,
        val metadata: MediaMetadata?
    ) : ArticleData

    data class Markup(val text: String, val markupType: MarkupType, val style: MarkupStyle) :
        ArticleData

    data class ContentList(
        var listItems: List<Markup>,
        var ordering: Ordering,
    ) : ArticleData {
        enum class Ordering {
            UNORDERED,
            ORDERED,
        }
    }

    data class Quote(
        val quoteText: String,
        val quoteSource: String?,
        val quoteSourceTitle: String?
    ) : ArticleData

    data class OnwardJourneyCarousel(
        var carouselListItems: List<CarouselItem>
    ) : ArticleData {
        data class CarouselItem(
            var text: String,
            var url: String
        )
    }

    data class RelatedStory(
        val text: String,
        val subText: String?,
        val updated: Long,
        val link: Link,
        val topic: Topic?,
        val imageSource: ImageSource?,
        val media: MediaSource?,
        val badgeContent: List<BadgeContent>?,
        val language: String?
    ) : ArticleData

    data class RelatedTopic(var name: String, val link: Link?) : ArticleData

    /**
     * A single shared instance, since a divider carries no data; match it with is or by identity.
     */
    object SectionDivider : ArticleData

    data class SectionTitle(
        val type: TitleType,
    ) : ArticleData {
        /**
         * Tells which kind of related content the title heads: stories or topics.
         */
        enum class TitleType {
            RELATED_STORY,
            RELATED_TOPIC,
        }
    }

    data class Copyright(
        val lastUpdated: Long,
    ) : ArticleData

    data class SocialEmbed(
        val type: Type,
        val id: String,
        val url: String,
    ) : ArticleData {
        enum class Type {
            TWITTER,
            UNKNOWN,
        }
    }
}
