/*
 * Feeds lists of 0, 5, 6 and 9 bare promos into buildExpandedSCCollection and compares the row
 * sizes and colour modes. The expected sizes pin down the row-splitting rule exactly, so a change
 * to that rule shows up here as a different list.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simple

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simple.ExpandedSCBuilder.buildExpandedSCCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** Rule: a wide simple collection puts its promos in rows of up to four, leaving no row with a single promo. */
class ExpandedSCBuilderTest {
    /**
     * Promos with only a numbered title and an empty link; every other field is null.
     */
    private fun promos(count: Int) = (1..count).map { FullPromoData("Story $it", Link(emptyList()), null, null, null, null, null, null) }

    @Test
    fun rowsHoldUpToFourPromosAndTheLastRowsAreBalanced() {
        // Nine promos split as 4, 3, 2.
        val nine = promos(9).buildExpandedSCCollection(ColourMode.Dark)
        assertEquals(listOf(4, 3, 2), nine.map { it.items.size })
        // Every row carries the colour mode that was passed in.
        assertEquals(setOf(ColourMode.Dark), nine.map { it.colourMode }.toSet())
        // Five promos give [2, 3], not [4, 1] or [3, 2]. Six give [4, 2]. Zero give no rows.
        assertEquals(listOf(2, 3), promos(5).buildExpandedSCCollection(ColourMode.System).map { it.items.size })
        assertEquals(listOf(4, 2), promos(6).buildExpandedSCCollection(ColourMode.System).map { it.items.size })
        assertEquals(emptyList<Int>(), promos(0).buildExpandedSCCollection(ColourMode.System).map { it.items.size })
    }
}
