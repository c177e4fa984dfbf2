package uk.co.quarator.appcore.renderer.component.richtext.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange

/** A paragraph or crosshead with its bold, italic and link runs. */
data class TextData(
    val text: String,
    val spanRanges: List<SpanRange>,
    val style: Style,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    enum class Style { Body, Crosshead }
}
