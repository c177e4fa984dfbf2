/*
 * Converts the renderer's ColourMode and Service values into the design-system values with the
 * same names, one case to one case. This is the reverse of ADSThemeToACRThemeMapping. Neither when
 * expression has an else branch, so adding a case to the renderer ColourMode or Service stops
 * compilation until that case is mapped here.
 */
package uk.co.quarator.appcore.renderer.theme.core.mapping

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service as ADSService
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ColourMode as ADSColourMode

object ACRThemeToADSThemeMapping {

  fun ColourMode.toADSColourMode(): ADSColourMode = when (this) {
    ColourMode.System -> ADSColourMode.System
    ColourMode.Light -> ADSColourMode.Light
    ColourMode.Dark -> ADSColourMode.Dark
  }

  fun Service.toADSService(): ADSService = when (this) {
    Service.Dynamic -> ADSService.Dynamic
    Service.Bitesize -> ADSService.Bitesize
    Service.IPlayer -> ADSService.IPlayer
    Service.Neutral -> ADSService.Neutral
    Service.News -> ADSService.News
    Service.Sounds -> ADSService.Sounds
    Service.Sport -> ADSService.Sport
    Service.Weather -> ADSService.Weather
  }
}
