package uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * A collection of promos laid out by its type: hierarchical (a lead promo above the rest) and
 * simple collections stack their promos with dividers between them, a simple grid puts them two
 * to a row; with content cards each promo sits on its own card. hasFirstDivider draws a divider
 * above the first promo too.
 */
data class PromoCollectionData(
    val promos: List<Content>,
    val type: Type,
    val hasFirstDivider: Boolean,
    val colourMode: ColourMode,
    val horizontalOuterSpacing: Spacing,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
) : Content {
    sealed class Type {
        data object Hierarchical : Type()
        data class Simple(val useContentCards: Boolean) : Type()
        data class SimpleGrid(val useContentCards: Boolean) : Type()
    }
}
