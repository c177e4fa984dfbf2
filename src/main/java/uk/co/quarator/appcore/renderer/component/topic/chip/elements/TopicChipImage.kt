/*
 * Draws a topic chip's image from an ImageType. Every image shown is the theme's iconCustomMediumS
 * size passed through scaledByFontScale. Local images are drawn as a tinted Icon. Remote ones go
 * through the shared Image atom, with a default icon as the placeholder. None draws nothing.
 * Separate test tags tell the local and remote paths apart.
 */
package uk.co.quarator.appcore.renderer.component.topic.chip.elements

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.modifiers.semanticRole
import uk.co.quarator.appcore.renderer.component.topic.chip.datatypes.ImageType
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
public fun TopicChipImage(imageType: ImageType, modifier: Modifier = Modifier) {
    // Computed once, so the local and remote branches get the same square size.
    val imageSize = AppCoreTheme.sizes.iconCustomMediumS.scaledByFontScale()

    when (imageType) {
        is ImageType.LocalImage -> {
            // Both local kinds are turned into an ImageVector so that one Icon call serves them.
            // vectorResource expects the drawable id to point to a vector resource.
            val imageVector = when (imageType) {
                is ImageType.LocalImage.LocalVector -> imageType.imageVector
                is ImageType.LocalImage.LocalDrawable -> ImageVector.vectorResource(imageType.drawable)
            }
            // The onSurface tint recolours the whole vector, so local images come out
            // single-coloured.
            Icon(
                imageVector = imageVector,
                contentDescription = imageType.contentDescription,
                modifier = modifier
                    .semanticRole(Role.Image)
                    .size(imageSize)
                    .testTag("TopicChipLocalImage"),
                tint = AppCoreTheme.colors.onSurface,
            )
        }
        is ImageType.RemoteImage -> {
            // Remote images keep their own colours. ContentScale.Fit keeps the whole picture
            // inside the square without cropping.
            Image(
                src = imageType.url,
                contentDescription = imageType.contentDescription,
                modifier = modifier
                    .size(imageSize)
                    .testTag("TopicChipRemoteImage"),
                contentScale = ContentScale.Fit,
                placeholder = {
                    Icon(
                        imageVector = ImageVector.vectorResource(MR.images.image_default),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AppCoreTheme.spacing.custom2xs),
                        tint = AppCoreTheme.colors.onSurfaceVariant,
                    )
                },
            )
        }
        // The caller's modifier is not applied here, so the image takes no space.
        ImageType.None -> Unit
    }
}
