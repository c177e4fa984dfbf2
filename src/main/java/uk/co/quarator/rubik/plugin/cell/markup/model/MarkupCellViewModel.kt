/*
 * Cell view model whose text is either plain characters or a parsed XML node, with a flag for an
 * included break.
 */
package uk.co.quarator.rubik.plugin.cell.markup.model

import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class MarkupCellViewModel(
    val text: MarkupText,
    val includesBreak: Boolean
): CellViewModel() {
    sealed class MarkupText {
        data class Plain(val text: CharSequence) : MarkupText()
        data class Candy(val xmlNode: XmlNode) : MarkupText()
    }
}
