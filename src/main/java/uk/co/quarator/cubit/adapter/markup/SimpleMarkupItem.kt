/*
 * Data class MarkupItem holding text, with includesBreak defaulting to false.
 */
package uk.co.quarator.cubit.adapter.markup

data class SimpleMarkupItem(
    override val text: CharSequence,
    override val includesBreak: Boolean = false
) : MarkupItem
