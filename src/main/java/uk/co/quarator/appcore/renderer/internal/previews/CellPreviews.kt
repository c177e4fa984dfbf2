package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.ui.tooling.preview.Preview

/** A cell's previews at phone and at tablet width, on the background. */
@Preview(name = "Phone", widthDp = 360, showBackground = true)
@Preview(name = "Tablet", widthDp = 800, showBackground = true)
annotation class CellPreviews
