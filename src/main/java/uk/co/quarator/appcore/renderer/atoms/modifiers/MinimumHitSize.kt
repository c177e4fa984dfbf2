package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Modifier

/** Grows the touch target to the minimum interactive size (48dp) where the content is smaller. */
fun Modifier.minimumHitSize(): Modifier = minimumInteractiveComponentSize()
