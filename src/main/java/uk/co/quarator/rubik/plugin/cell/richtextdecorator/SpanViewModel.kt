package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * The style of one stretch of a rich text, over [range] (both ends inclusive).
 */
sealed class SpanViewModel {
    abstract val range: IntRange

    data class Plain(override val range: IntRange) : SpanViewModel()
    data class Intro(override val range: IntRange) : SpanViewModel()
    data class Crosshead(override val range: IntRange) : SpanViewModel()
    data class Bold(override val range: IntRange) : SpanViewModel()
    data class Italic(override val range: IntRange) : SpanViewModel()

    /**
     * A link inside the text; [intent] is sent when it is tapped.
     */
    data class InlineLink(override val range: IntRange, val intent: PluginItemEvent.ItemClickEvent) : SpanViewModel()
}
