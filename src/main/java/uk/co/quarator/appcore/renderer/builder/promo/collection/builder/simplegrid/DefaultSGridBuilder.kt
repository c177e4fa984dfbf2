/*
 * Builds the same flat sequence as DefaultSGridA11yBuilder, but with small promos. The sequence is
 * an optional leading divider, then the first promo, then each later promo preceded by a divider.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

object DefaultSGridBuilder {

    fun List<FullPromoData>.buildDefaultSGridCollection(
        hasFirstDivider: Boolean
    ): List<Content> = when (size) {
            0 -> if (hasFirstDivider) listOf(ContentObjects.divider) else listOf()
            1 -> buildLeadingSGridContent(this, hasFirstDivider)
            else -> {
                val leadingContent = buildLeadingSGridContent(this, hasFirstDivider)
                // With hasFirstDivider true, two promos give divider, promo 0, divider, promo 1.
                // Dividers therefore sit between promos and never follow the last one.
                val trailingContent =
                    drop(1)
                    .map { listOf(ContentObjects.divider, ContentObjects.smallPromo(it)) }
                    .flatten()
                leadingContent + trailingContent
            }
        }

    private fun buildLeadingSGridContent(
        promos: List<FullPromoData>,
        hasFirstDivider: Boolean
    ) = listOfNotNull(
        if (hasFirstDivider) ContentObjects.divider else null,
        promos.getOrNull(0)?.let {
            ContentObjects.smallPromo(it)
        }
    )
}
