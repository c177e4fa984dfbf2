/*
 * Maps a chip to the business Chip by keeping its title and mapping its required link; a link with
 * no mappable destination throws MappingException.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Chip
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Chip as SchemaChip

class ChipMapper(private val mappingContext: MappingContext) {
    fun map(chip: SchemaChip) = Chip(chip.title, mappingContext.linkMapper().map(chip.link))
}
