/*
 * Title list item that only holds its display text, with a factory function.
 */
package uk.co.quarator.cubit.adapter.title

data class SimpleTitleItem(override val titleName: String) : TitleItem {
    companion object {
        fun from(title: String) = SimpleTitleItem(title)
    }
}
