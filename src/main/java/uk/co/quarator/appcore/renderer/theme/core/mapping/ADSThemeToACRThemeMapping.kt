/*
 * Converts design-system theme models into the renderer's own model types, copying them field by
 * field. GeneralTheme and ServiceTheme bring this object into scope with `with` and call these
 * extensions each time a getter runs. Every function builds a new object and keeps no state.
 */
package uk.co.quarator.appcore.renderer.theme.core.mapping

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.datatypes.AspectRatios
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.model.assets.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.assets.ServiceIdentifier
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.api.model.typography.ExtendedTypography
import uk.co.quarator.appdesignsystem.theme.api.model.general.aspect.AspectRatio
import uk.co.quarator.appdesignsystem.theme.api.model.general.assets.Assets as ADSAssets
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service as ADSService
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ExtendedColors as ADSExtendedColors
import uk.co.quarator.appdesignsystem.theme.api.model.service.typography.ExtendedTypography as ADSExtendedTypography

object ADSThemeToACRThemeMapping {

  /**
   * Copies the three ratios unchanged; only the type changes.
   */
  fun AspectRatio.toACRAspectRatios(): AspectRatios {
    return AspectRatios(
      square = square,
      w16h9 = w16h9,
      w9h16 = w9h16,
    )
  }

  /**
   * Rebuilds the nested service identifier as a renderer ServiceIdentifier with the same six
   * per-service entries. There are no entries for Dynamic or Neutral.
   */
  fun ADSAssets.toACRAssets(): Assets {
    return Assets(
      bbcBlocks = bbcBlocks,
      serviceIdentifier = ServiceIdentifier(
        biteSize = serviceIdentifier.biteSize,
        weather = serviceIdentifier.weather,
        iPlayer = serviceIdentifier.iPlayer,
        news = serviceIdentifier.news,
        sport = serviceIdentifier.sport,
        sounds = serviceIdentifier.sounds,
      ),
    )
  }

  /**
   * The tint, live and neutral colours come from the dynamic palette; brand, alert, error and
   * success from the static one. Navigation colours are taken only from the top bar.
   */
  fun ADSExtendedColors.toACRExtendedColors(): ExtendedColors {
    // Pressed, disabled and onDisabled come from the button group. Navigation colours outside
    // navigation.top are not carried over.
    return ExtendedColors(
      primaryTint = dynamic.primaryTint,
      brand = static.brand,
      pressed = button.pressed,
      disabled = button.disabled,
      onDisabled = button.onDisabled,
      alert = static.alert,
      error = static.error,
      live = dynamic.live,
      neutral = dynamic.neutral,
      success = static.success,
      navigationColors = NavigationColors(
        container = navigation.top.container,
        text = navigation.top.text,
        tint = navigation.top.tint,
        logo = navigation.top.logo,
        scrollContainer = navigation.top.scrollContainer,
      ),
    )
  }

  /**
   * Renames fields while copying. The design system's auxiliary emphasized styles become the Aux
   * fields, and its emphasized group becomes the Prominent fields. For example,
   * titleMediumProminent is emphasized.titleMedium, while titleMediumAux is
   * auxiliary.titleMediumEmphasized. Seven auxiliary styles, eight emphasized styles and two badge
   * styles are copied.
   */
  fun ADSExtendedTypography.toACRExtendedTypography(): ExtendedTypography {
    return ExtendedTypography(
      headlineLargeAux = auxiliary.headlineLargeEmphasized,
      headlineMediumAux = auxiliary.headlineMediumEmphasized,
      headlineSmallAux = auxiliary.headlineSmallEmphasized,
      titleLargeAux = auxiliary.titleLargeEmphasized,
      titleMediumAux = auxiliary.titleMediumEmphasized,
      titleSmallAux = auxiliary.titleSmallEmphasized,
      bodyLargeAux = auxiliary.bodyLargeEmphasized,

      headlineLargeProminent = emphasized.headlineLarge,
      headlineMediumProminent = emphasized.headlineMedium,
      headlineSmallProminent = emphasized.headlineSmall,
      titleLargeProminent = emphasized.titleLarge,
      titleMediumProminent = emphasized.titleMedium,
      titleSmallProminent = emphasized.titleSmall,
      labelLargeProminent = emphasized.labelLarge,
      labelMediumProminent = emphasized.labelMedium,

      badgeLarge = badge.large,
      badgeSmall = badge.small,
    )
  }

  /**
   * This is the inverse of toADSService: each of the eight services maps to the case with the same
   * name, so converting there and back gives the starting value. There is no else branch, so a new
   * design-system service stops compilation here until it is mapped.
   */
  fun ADSService.toACRPublicService(): Service = when (this) {
    ADSService.Dynamic -> Service.Dynamic
    ADSService.Bitesize -> Service.Bitesize
    ADSService.IPlayer -> Service.IPlayer
    ADSService.Neutral -> Service.Neutral
    ADSService.News -> Service.News
    ADSService.Sounds -> Service.Sounds
    ADSService.Sport -> Service.Sport
    ADSService.Weather -> Service.Weather
  }
}
