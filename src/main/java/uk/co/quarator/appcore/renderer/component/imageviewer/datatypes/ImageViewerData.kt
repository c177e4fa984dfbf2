package uk.co.quarator.appcore.renderer.component.imageviewer.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/** A picture shown full screen, which the reader can pinch to zoom and pan. */
data class ImageViewerData(
    val url: String,
    val aspectRatio: Float?,
    val contentDescription: String?,
) : Content
