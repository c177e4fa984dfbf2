package uk.co.quarator.appcore.renderer.theme.core.spacing

import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.theme.api.model.spacing.StaticSpacing

/** The static spacing in force; the standard steps unless a page theme provides others. */
val localStaticSpacing = staticCompositionLocalOf { StaticSpacing() }
