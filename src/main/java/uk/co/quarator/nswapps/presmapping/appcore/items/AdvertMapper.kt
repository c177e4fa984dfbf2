/*
 * Turns an advert into one renderer slot sized by its type, or into nothing when adverts are off.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.gama.datatypes.GamaData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Advert
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.AdvertType
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** An advert slot of the advert's size, only while adverts are switched on. */
class AdvertMapper(private val mappingContext: MappingContext) {
    fun map(input: Advert): List<Content> {
        // A missing switch (null) counts as off, just like a false one.
        if (mappingContext.gamaFeatureInterface?.isEnabled != true) return emptyList()
        // There is no else branch, so adding a new AdvertType stops this from compiling until it
        // is given a slot.
        val slot = when (input.type) {
            AdvertType.BANNER -> GamaData.Slot.Banner
            AdvertType.LEADERBOARD -> GamaData.Slot.Leaderboard
            AdvertType.MPU -> GamaData.Slot.Mpu
        }
        return listOf(GamaData(slot))
    }
}
