/*
 * Maps an event promo to one event block, passing its text fields through unchanged.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.eventblock.datatypes.EventBlockData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.EventPromo
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** The event's details and its call-to-action buttons. */
class EventBlockMapper(private val mappingContext: MappingContext) {
    /**
     * A null ctas list gives no buttons; otherwise each button keeps its order, with its link
     * wrapped by MappingContext.link. Theme spacing goes on every side.
     */
    fun map(input: EventPromo): List<Content> = listOf(
        EventBlockData(
            title = input.title,
            subtitle = input.subtitle,
            schedule = input.schedule,
            location = input.location,
            additionalInfo = input.additionalInfo,
            buttons = input.ctas.orEmpty().map { EventBlockData.Button(it.title, mappingContext.link(it.link)) },
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
    )
}
