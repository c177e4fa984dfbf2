/*
 * mapData is the shared entry point that the collection mappers call for each promo; map wraps it
 * as a standalone page item. The promo's style decides which of picture, subtext, topic and badge
 * the layout receives.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * A story promo in the layout its style names (large, small, portrait as medium, text as list),
 * with its picture, attribution as topic, live or breaking badge, media badge and last update.
 */
class StoryPromoMapper(private val mappingContext: MappingContext) {
    fun map(input: StoryPromo): List<Content> = listOf(mapData(input))

    /**
     * The link, timestamp and media type are filled the same way whatever the style.
     */
    fun mapData(input: StoryPromo): PromoData {
        // A promo without an image yields null, which every layout except the list layout
        // receives. Widths and aspect ratio travel in the image metadata.
        val image = input.image?.let {
            PromoImage(
                url = mappingContext.imageUrl(it),
                metadata = PromoImage.Metadata(
                    supportedWidths = mappingContext.imageWidths(it),
                    aspectRatioData = PromoImage.Metadata.PromoAspectRatioData(imageAspectRatio = it.source.aspectRatio),
                ),
            )
        }
        // The attribution, when present, is what gets formatted as the topic.
        val topic = input.attribution?.let(mappingContext::topic)
        // The badges are read twice: here for the title badge and below for the media type.
        val badge = mappingContext.titleBadge(input.badges)
        // Only large cards carry the subtext, and text cards drop the picture. For example,
        // TEXT_PROMO_CARD keeps just the topic and badge.
        val type = when (input.style) {
            StoryPromo.Style.LARGE_PROMO_CARD -> PromoType.Large(image, input.subtext, topic, badge)
            StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> PromoType.Small(image, topic, badge)
            StoryPromo.Style.PORTRAIT_PROMO_CARD -> PromoType.Medium(image, topic, badge)
            StoryPromo.Style.TEXT_PROMO_CARD -> PromoType.List(topic, badge)
        }
        // The timestamp comes from updatedInstant, not from any publication time.
        return PromoData(
            title = input.text,
            promoType = type,
            link = mappingContext.link(input.link),
            timestamp = mappingContext.lastUpdated(input.updatedInstant),
            mediaType = mappingContext.mediaType(input.badges),
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        )
    }
}
