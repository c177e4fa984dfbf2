/*
 * A list of rich-text items, drawn numbered when ordered is true and bulleted otherwise.
 */
package uk.co.quarator.appcore.renderer.component.richtext.list.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange

/** A numbered or bulleted list of rich-text items. */
data class RichTextListData(
    val items: List<Item>,
    val ordered: Boolean,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    /**
     * One entry of the list. Its span ranges are offsets into its own text.
     */
    data class Item(val text: String, val spanRanges: List<SpanRange>)
}
