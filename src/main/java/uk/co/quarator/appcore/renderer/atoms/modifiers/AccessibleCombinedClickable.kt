package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Clickable and long-clickable, announced as a button. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.accessibleCombinedClickable(onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
    combinedClickable(role = Role.Button, onLongClick = onLongClick, onClick = onClick)
