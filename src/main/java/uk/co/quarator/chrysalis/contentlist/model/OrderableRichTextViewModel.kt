package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel

/**
 * One item of a text list: its rich text, numbered ([Ordered]) or bulleted ([Unordered]).
 */
sealed class OrderableRichTextViewModel {
    abstract val richText: RichTextViewModel

    data class Ordered(override val richText: RichTextViewModel) : OrderableRichTextViewModel()
    data class Unordered(override val richText: RichTextViewModel) : OrderableRichTextViewModel()
}
