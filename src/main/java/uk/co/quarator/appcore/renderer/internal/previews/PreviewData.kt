package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent

/** The captioned samples a component's previews are drawn with. */
abstract class PreviewData<T> : PreviewParameterProvider<CaptionedContent<T>>
