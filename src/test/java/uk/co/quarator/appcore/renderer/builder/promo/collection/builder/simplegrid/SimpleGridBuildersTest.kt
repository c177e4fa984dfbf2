/*
 * Builds three numbered promos into the default and accessibility simple grids and reduces each
 * result to a string pattern. The pattern marks dividers "-" and promos by the last digit of their
 * title. It checks where dividers fall, which promo type each grid uses, and that an empty list
 * with hasFirstDivider still yields a divider.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid.DefaultSGridA11yBuilder.buildDefaultSGridA11yCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid.DefaultSGridBuilder.buildDefaultSGridCollection
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** Rule: a simple-grid collection puts a divider before each promo after the first (and before the first when asked). */
class SimpleGridBuildersTest {
    /**
     * Single-digit numbers keep title.last() unique per promo.
     */
    private val promos = (1..3).map { FullPromoData("Story $it", Link(emptyList()), null, null, null, null, null, null) }

    /**
     * Any content that is neither DividerData nor PromoData fails the cast and the test.
     */
    private fun List<Content>.shape() = map { if (it is DividerData) "-" else (it as PromoData).title.last().toString() }

    @Test
    fun dividersGoBetweenPromosAndTheA11yGridUsesMediumPromos() {
        // With hasFirstDivider true, a divider comes before every promo.
        assertEquals(listOf("-", "1", "-", "2", "-", "3"), promos.buildDefaultSGridCollection(hasFirstDivider = true).shape())
        val a11y = promos.buildDefaultSGridA11yCollection(hasFirstDivider = false)
        assertEquals(listOf("1", "-", "2", "-", "3"), a11y.shape())
        // The accessibility grid builds Medium promos, while the default grid builds Small ones.
        assertEquals(PromoType.Medium::class, (a11y[0] as PromoData).promoType::class)
        assertEquals(PromoType.Small::class, (promos.buildDefaultSGridCollection(false)[0] as PromoData).promoType::class)
        // Even with no promos, hasFirstDivider still emits the one leading divider.
        assertEquals(listOf("-"), emptyList<FullPromoData>().buildDefaultSGridCollection(hasFirstDivider = true).shape())
    }
}
