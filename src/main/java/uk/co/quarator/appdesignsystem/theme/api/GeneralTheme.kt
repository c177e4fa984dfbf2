/*
 * Holds the design-system values that every service shares. aspectRatio and spacing are built once
 * from their defaults. assets can only be read in composition and points at this module's own
 * drawables.
 */
package uk.co.quarator.appdesignsystem.theme.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appdesignsystem.theme.R
import uk.co.quarator.appdesignsystem.theme.api.model.general.aspect.AspectRatio
import uk.co.quarator.appdesignsystem.theme.api.model.general.assets.Assets
import uk.co.quarator.appdesignsystem.theme.api.model.general.assets.ServiceIdentifier
import uk.co.quarator.appdesignsystem.theme.api.model.general.spacing.Spacing

/** Values that are the same for every service: aspect ratios, spacing and shared art. */
object GeneralTheme {
    val aspectRatio: AspectRatio = AspectRatio()

    val spacing: Spacing = Spacing()

    /**
     * weather has no drawable here, so its logo is null. Each read builds a new Assets.
     */
    val assets: Assets
        @Composable @ReadOnlyComposable
        get() = Assets(
            bbcBlocks = R.drawable.bbc_placeholder_image,
            serviceIdentifier = ServiceIdentifier(
                biteSize = R.drawable.bitesize,
                weather = null,
                iPlayer = R.drawable.iplayer,
                news = R.drawable.news,
                sport = R.drawable.sport,
                sounds = R.drawable.sounds,
            ),
        )
}
