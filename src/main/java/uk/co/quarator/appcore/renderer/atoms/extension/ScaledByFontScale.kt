package uk.co.quarator.appcore.renderer.atoms.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This size grown or shrunk with the user's font scale, so icons keep pace with text. */
@Composable
@ReadOnlyComposable
fun Dp.scaledByFontScale(): Dp = this * LocalDensity.current.fontScale
