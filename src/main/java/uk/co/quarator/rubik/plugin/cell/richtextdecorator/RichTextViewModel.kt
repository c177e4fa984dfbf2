package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * Diffable cell model holding the text, its spans in mapper order, and an optional list indicator.
 */
data class RichTextViewModel(
    val text: String,
    val spans: List<SpanViewModel>,
    val listIndicator: ListIndicatorViewModel? = null
): CellViewModel(), Diffable

/**
 * Whether any span is an inline link (the text then needs link movement to receive taps).
 */
fun RichTextViewModel.hasLinks(): Boolean = spans.any { it is SpanViewModel.InlineLink }
