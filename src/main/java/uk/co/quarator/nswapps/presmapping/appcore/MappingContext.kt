package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.shared.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.interaction.TrackedEvent as AppCoreTrackedEvent
import uk.co.quarator.appcore.renderer.shared.datatypes.Tracker as AppCoreTracker
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic as AppCoreTopic
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent
import uk.co.quarator.nswapps.corearch.utils.transform
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper
import kotlin.time.Instant
import kotlin.time.Duration as KotlinDuration
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreLink

/**
 * What the item mappers share: the app's context (strings, screen width), the player for playable
 * media (null: no player for it), the advert switch (null: no adverts) and the notification
 * button's mapper, with the conversions every mapper makes from the business model.
 */
class MappingContext(
    val context: Context,
    val mediaPlayerFor: (MediaSource) -> MediaPlayer?,
    val gamaFeatureInterface: GamaFeatureInterface?,
    val notificationButtonMapper: NotificationButtonMapper,
) {
    /** A renderer link carries the business link, which the screen opens when it is clicked. */
    fun link(link: Link): AppCoreLink = AppCoreLink(listOf(Payload(LINK_PAYLOAD_KEY, link)))

    /** The image's address for this screen's width (width token filled in) and the widths it is served in. */
    fun imageUrl(image: Image): String =
        image.source.url.transform(context.resources.displayMetrics.widthPixels, image.source.sizingMethod)

    fun imageWidths(image: Image): List<Int>? = when (val method = image.source.sizingMethod) {
        is ImageSizingMethod.SpecificWidths -> method.widths
        is ImageSizingMethod.Legacy -> method.supportedWidths
        else -> null
    }

    fun lastUpdated(instant: Instant?): LastUpdated? = instant?.let { LastUpdated(it.toEpochMilliseconds()) }

    fun topic(topic: Topic?): AppCoreTopic? = topic?.let { AppCoreTopic(it.name, it.link?.let(::link), null) }

    /** A story's attribution shown as its topic. */
    fun topic(attribution: Attribution): AppCoreTopic = AppCoreTopic(attribution.name, attribution.link?.let(::link), null)

    /** Bold, italic and link runs; plain runs carry no style. */
    fun spanRanges(text: Text): List<SpanRange> = text.spans.mapNotNull { span ->
        val end = span.startIndex + span.length
        when (span) {
            is Span.LinkSpan -> LinkSpanRange(link(span.link), span.startIndex, end)
            is Span.EmphasisSpan -> when (span.attribute) {
                Span.Attribute.BOLD -> BoldSpanRange(span.startIndex, end)
                Span.Attribute.ITALICS -> ItalicSpanRange(span.startIndex, end)
                Span.Attribute.PLAIN -> null
            }
        }
    }

    /** The first live or breaking badge, as the title's badge. */
    fun titleBadge(badges: List<Badge>?): TitleBadge? = badges.orEmpty().firstNotNullOfOrNull {
        when (it) {
            is Badge.LiveBadge -> TitleBadge(TitleBadgeType.Live, it.text)
            is Badge.BreakingBadge -> TitleBadge(TitleBadgeType.Breaking, it.text)
            else -> null
        }
    }

    /** The first video or audio badge, with its length when given. */
    fun mediaType(badges: List<Badge>?): MediaType? = badges.orEmpty().firstNotNullOfOrNull {
        when (it) {
            is Badge.VideoBadge -> MediaType(AVTypeData(AVTypeData.AVType.Video, context.getString(R.string.appcore_media_video)), it.duration?.let(::duration))
            is Badge.AudioBadge -> MediaType(AVTypeData(AVTypeData.AVType.Audio, context.getString(R.string.appcore_media_audio)), it.duration?.let(::duration))
            else -> null
        }
    }

    /** A length as shown ("1:05:09", "01:59") and as read out. */
    fun duration(duration: KotlinDuration): Duration = duration.toComponents { hours, minutes, seconds, _ ->
        val text = if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%02d:%02d".format(minutes, seconds)
        val minutesInAll = (hours * 60 + minutes).toInt()
        Duration(text, context.getString(R.string.appcore_duration_description, minutesInAll, seconds))
    }

    fun trackedEvents(events: List<TrackedEvent>?): List<AppCoreTrackedEvent> = events.orEmpty().map { event ->
        AppCoreTrackedEvent(event.event, event.trackers.mapNotNull { tracker -> tracker.payload["url"]?.let(::AppCoreTracker) })
    }

    companion object {
        /** The payload key under which a renderer link carries its business link. */
        const val LINK_PAYLOAD_KEY = "link"
    }
}
