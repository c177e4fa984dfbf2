/*
 * Draws the theme's blocks drawable as a fallback image. A tint filter recolours it, so one asset
 * can match any foreground colour. By default it uses ImageConstants.defaultForegroundColor and
 * has no content description.
 */
package uk.co.quarator.appcore.renderer.atoms.image.subatoms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.atoms.image.support.ImageConstants
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun FallBackBlocksImage(
    modifier: Modifier = Modifier,
    color: Color = ImageConstants.defaultForegroundColor,
    contentDescription: String? = null,
) {
    Image(
        painter = painterResource(AppCoreTheme.assets.bbcBlocks),
        contentDescription = contentDescription,
        modifier = modifier.testTag("FallbackImageBlocks"),
        colorFilter = ColorFilter.tint(color),
    )
}
