package uk.co.quarator.appcore.renderer.component.mytopics.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The header of the reader's topics: a title and the button that opens the topics' editor. */
data class MyTopicsHeaderData(
    val title: String,
    val editButton: EditButton?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    data class EditButton(val text: String, val link: Link)
}
