package uk.co.quarator.appcore.renderer.theme.core.sizes

import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.theme.api.model.sizes.AppCoreSizes

/** The sizes in force; the standard ones unless a page theme provides others. */
val localAppSizes = staticCompositionLocalOf { AppCoreSizes() }
