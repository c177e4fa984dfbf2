/*
 * Builds one billboard item from the first story of a Billboard, with links and images converted
 * through MappingContext and spacing chosen by whether the billboard opens the page.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardHorizontalSpacing
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardImage
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardVignetteType
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.CTA
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Billboard
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * The billboard's lead story, with its kicker and call to action; a billboard with no story maps
 * to nothing. At the top of the page it runs edge to edge on phones, with no top spacing.
 */
class BillboardMapper(private val mappingContext: MappingContext) {
    fun map(input: Billboard, isFirstItem: Boolean): List<Content> {
        // Only the first story is shown; any further items are ignored, and an empty list yields
        // no content.
        val story = input.items.firstOrNull() ?: return emptyList()
        // Kept in a local because it sets both the image source and the vignette.
        val image = story.image
        // With isFirstItem true, default horizontal and top spacing are None, otherwise Theme;
        // expanded horizontal and bottom spacing are Theme either way. The vignette is drawn only
        // when there is an image, and a missing attribution or CTA leaves the topic or call to
        // action null.
        return listOf(
            BillboardPromoData(
                text = story.text,
                link = mappingContext.link(story.link),
                image = image?.let { BillboardImage(BillboardImage.Source(mappingContext.imageUrl(it), mappingContext.imageWidths(it)), it.altText) },
                subText = story.subtext,
                titleBadge = mappingContext.titleBadge(story.badges),
                topic = story.attribution?.let { mappingContext.topic(it) },
                kicker = input.kicker,
                cta = input.cta?.let { CTA(it.title, mappingContext.link(it.link), null) },
                billboardHorizontalSpacing = BillboardHorizontalSpacing(
                    default = if (isFirstItem) Spacing.None else Spacing.Theme,
                    expanded = Spacing.Theme,
                ),
                topOuterSpacing = if (isFirstItem) Spacing.None else Spacing.Theme,
                bottomOuterSpacing = Spacing.Theme,
                billboardVignetteType = if (image != null) BillboardVignetteType.WithVignette else BillboardVignetteType.WithoutVignette,
            ),
        )
    }
}
