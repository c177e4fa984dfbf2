/*
 * Builds the renderer byline from a Byline's contributors, choosing a single or
 * several-contributor format by how many there are.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData
import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData.BylineFormat
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Byline
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** One contributor with role, picture and link; several as one line of names (linked when only one is). */
class BylineMapper(private val mappingContext: MappingContext) {
    /**
     * A byline without contributors gives an empty list, since mapData returns null for it.
     */
    fun map(input: Byline): List<Content> = listOfNotNull(mapData(input))

    fun mapData(input: Byline): BylineData? {
        val contributors = input.contributors
        // The zero branch returns from mapData at once. For several contributors a link is kept
        // only when exactly one of them has one: three names with one link keep it, three with two
        // links keep none.
        val format = when (contributors.size) {
            0 -> return null
            1 -> contributors.single().let {
                // One contributor keeps role, link and a picture address sized by imageUrl.
                BylineFormat.SingleContributor(
                    name = it.name,
                    role = it.role,
                    imageUrl = it.image?.let(mappingContext::imageUrl),
                    link = it.link?.let(mappingContext::link),
                    chevronPosition = BylineFormat.SingleContributor.ChevronPosition.Name,
                )
            }
            else -> BylineFormat.MultipleContributors(
                names = contributors.map { it.name },
                link = contributors.mapNotNull { it.link }.singleOrNull()?.let(mappingContext::link),
            )
        }
        // Every format gets theme spacing at the sides and none above or below.
        return BylineData(format, horizontalOuterSpacing = Spacing.Theme, verticalOuterSpacing = Spacing.None)
    }
}
