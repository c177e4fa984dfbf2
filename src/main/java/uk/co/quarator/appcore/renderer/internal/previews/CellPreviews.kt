package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.ui.tooling.preview.Preview

/** A cell's preview with one spacing, on the background (dark mode has its own preview). */
@Preview(showBackground = true)
annotation class CellPreviews
