/*
 * Preview composables that render FallbackImageContainer in several set-ups, all with the shared
 * FallbackImageContainerPreviews.content. Only the disabled variant passes isEnabled = false, and
 * only the brand variant sets backgroundColor. The warning icon is a BoxScope extension because
 * align(Alignment.Center) is only available inside a Box.
 */
package uk.co.quarator.appcore.renderer.atoms.image.subatoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The null contentDescription makes the icon decorative for accessibility services. The tint comes
 * from the theme's success colour.
 */
@Composable
internal fun BoxScope.previewWarningIcon() =
    Icon(
        imageVector = Icons.Filled.Warning,
        contentDescription = null,
        modifier =
            Modifier
                .size(AppCoreTheme.sizes.iconCustomLargeXL)
                .align(Alignment.Center),
        tint = AppCoreTheme.extendedColors.success,
    )

@Composable
internal fun previewFallbackContainerDisabled() = FallbackImageContainer(isEnabled = false, content = FallbackImageContainerPreviews.content)

@Composable
internal fun previewFallbackContainerEnabled() = FallbackImageContainer(isEnabled = true, content = FallbackImageContainerPreviews.content)

@Composable
internal fun previewFallbackContainerAlternate() = FallbackImageContainer(isEnabled = true, content = FallbackImageContainerPreviews.content)

/**
 * This is the only preview that overrides the container's default background.
 */
@Composable
internal fun previewFallbackContainerBrandColor() =
    FallbackImageContainer(
        isEnabled = true,
        backgroundColor = AppCoreTheme.extendedColors.brand,
        content = FallbackImageContainerPreviews.content,
    )

@Composable
internal fun previewFallbackContainerDefault() = FallbackImageContainer(isEnabled = true, content = FallbackImageContainerPreviews.content)
