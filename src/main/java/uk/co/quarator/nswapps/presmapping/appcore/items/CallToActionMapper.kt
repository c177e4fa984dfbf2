/*
 * Wraps a call-to-action banner as one renderer item with its title, subtitle and buttons.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CallToActionBanner
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

class CallToActionMapper(private val mappingContext: MappingContext) {
    /**
     * Buttons keep their order, each link wrapped by MappingContext.link; an empty button list
     * still gives a banner. Theme spacing applies on every side.
     */
    fun map(input: CallToActionBanner): List<Content> = listOf(
        CallToActionBannerData(
            title = input.title,
            subtitle = input.subtitle,
            buttons = input.buttons.map { CallToActionBannerData.Button(it.title, mappingContext.link(it.link)) },
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
    )
}
