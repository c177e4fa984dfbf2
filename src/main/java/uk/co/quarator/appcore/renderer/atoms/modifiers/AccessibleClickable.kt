package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Clickable, announced as a button, with an optional label for the click action. */
fun Modifier.accessibleClickable(onClick: () -> Unit, onClickLabel: String? = null): Modifier =
    clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClick)
