/*
 * Content item holding Markup entries plus whether they are ordered or unordered.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class ContentList(
    val listItems: List<Markup>,
    val ordering: Ordering
) : ContentItem {
    /**
     * Each value string equals its constant's name.
     */
    enum class Ordering(val value: String) {
        ORDERED("ORDERED"),
        UNORDERED("UNORDERED")
    }
}
