package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Copyright

class CopyrightMapper {
    fun map(input: Copyright): List<Content> = listOf(CopyrightData(input.year, Spacing.Theme, Spacing.Theme))
}
