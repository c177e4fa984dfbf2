/*
 * Dispatches on the ImageType subtype, and applies the same size and a per-case test tag in every
 * branch that draws something.
 */
package uk.co.quarator.appcore.renderer.atoms.typedicon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Draws an icon of any ImageType at size: local vectors and drawables tinted in the surface's
 * text colour, remote images as loaded, the stock placeholder, the blocks logo, or nothing.
 */
@Composable
fun TypedIcon(
    type: ImageType,
    modifier: Modifier = Modifier,
    size: Dp,
) {
    // The size is applied before each test tag, so every drawn icon occupies exactly size by size.
    val sized = modifier.size(size)
    // The when is exhaustive over the shown cases. A new ImageType subtype would need its own
    // branch here.
    when (type) {
        is ImageType.LocalImage.LocalVector ->
            Icon(type.imageVector, type.contentDescription, sized.testTag("TypedIconVector"), AppCoreTheme.colors.onSurface)
        is ImageType.LocalImage.LocalDrawable ->
            Icon(painterResource(type.drawable), type.contentDescription, sized.testTag("TypedIconDrawable"), AppCoreTheme.colors.onSurface)
        is ImageType.RemoteImage ->
            Image(
                url = type.urlTemplate,
                altText = null,
                aspectRatio = type.aspectRatio,
                widths = null,
                contentScale = ContentScale.Fit,
                boxModifier = sized.testTag("TypedIconRemote"),
            )
        // The placeholder reuses the blocks asset, tinted in the muted onSurfaceVariant colour,
        // with no content description.
        ImageType.PlaceholderDefault ->
            Icon(painterResource(AppCoreTheme.assets.bbcBlocks), null, sized.testTag("TypedIconPlaceholder"), AppCoreTheme.colors.onSurfaceVariant)
        // Color.Unspecified turns off tinting, so the drawable keeps its own colours.
        ImageType.Bbc ->
            Icon(painterResource(AppCoreTheme.assets.bbcBlocks), null, sized.testTag("TypedIconBbc"), Color.Unspecified)
        // Nothing is composed, so the sized modifier is never applied and the icon takes up no
        // space.
        ImageType.None -> Unit
    }
}
