/*
 * Both header kinds funnel into one private builder. The collection overload keeps the subtitle at
 * a fixed size, while the section overload drops the subtitle and derives the size from its style.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.CollectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeaderStyle
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** A collection's header (regular, with its subtitle) or a section's header in its style (regular when none). */
class SectionHeaderMapper(private val mappingContext: MappingContext) {
    fun map(input: CollectionHeader): List<Content> =
        listOf(data(input.text, input.subtitle, input.link, SectionHeaderData.Size.Regular))

    fun map(input: SectionHeader): List<Content> {
        // Only SMALL maps to the small size; every other style becomes regular.
        val size = if (input.style == SectionHeaderStyle.SMALL) SectionHeaderData.Size.Small else SectionHeaderData.Size.Regular
        // A section header never carries a subtitle.
        return listOf(data(input.text, null, input.link, size))
    }

    /**
     * The link is converted by the mapping context only when present. The two trailing spacing
     * arguments are both theme spacing.
     */
    private fun data(title: String, subtitle: String?, link: Link?, size: SectionHeaderData.Size) =
        SectionHeaderData(title, subtitle, link?.let(mappingContext::link), size, Spacing.Theme, Spacing.Theme)
}
