package uk.co.quarator.appcore.renderer.atoms.flexlayout.twoitem.preview

import androidx.compose.runtime.Composable

/**
 * Pairs a preview [content] composable with a [caption] that labels it.
 */
internal data class TwoItemFlexLayoutWithDividerPreviewData(
    val caption: String,
    val content: @Composable () -> Unit,
)
