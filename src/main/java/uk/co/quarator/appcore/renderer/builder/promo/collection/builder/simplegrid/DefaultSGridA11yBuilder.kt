/*
 * Flattens promos into one content sequence. The sequence is an optional leading divider, then the
 * first promo as a medium promo, then a divider before each later medium promo.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

object DefaultSGridA11yBuilder {

    fun List<FullPromoData>.buildDefaultSGridA11yCollection(
        hasFirstDivider: Boolean
    ): List<Content> = when (size) {
            0 -> if (hasFirstDivider) listOf(ContentObjects.divider) else listOf()
            1 -> buildLeadingA11yContent(this, hasFirstDivider)
            else -> {
                val leadingContent = buildLeadingA11yContent(this, hasFirstDivider)
                // With hasFirstDivider false, three promos give promo 0, divider, promo 1,
                // divider, promo 2. An empty list yields only the optional divider.
                val trailingContent =
                    drop(1)
                    .map { listOf(ContentObjects.divider, ContentObjects.mediumPromo(it)) }
                    .flatten()
                leadingContent + trailingContent
            }
        }

    private fun buildLeadingA11yContent(
        promos: List<FullPromoData>,
        hasFirstDivider: Boolean
    ) = listOfNotNull(
        if (hasFirstDivider) ContentObjects.divider else null,
        promos.getOrNull(0)?.let {
            ContentObjects.mediumPromo(it)
        }
    )
}
