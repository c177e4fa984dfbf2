/*
 * Runs DiffUtil over DiffUtilCallback for small lists of two Diffable data classes, and records
 * each dispatched update as text. Items of the same class count as the same item, and data-class
 * equality decides whether their contents match. A Payloadable item's payload reaches onChanged.
 */
package uk.co.quarator.cubit

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Payloadable

/** Job: list adapters update only the rows that changed when a new list arrives. */
class AdapterDiffingTest {
    data class Title(val text: String) : Diffable
    data class Chips(val chips: List<String>) : Diffable, Payloadable<List<String>> {
        override fun getPayload() = chips
    }

    /**
     * Only positions and payloads are recorded. Counts are dropped, and a move keeps only its
     * start position.
     */
    private fun updates(old: List<Diffable>, new: List<Diffable>): List<String> {
        val out = mutableListOf<String>()
        DiffUtil.calculateDiff(DiffUtilCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { out += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { out += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { out += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { out += "change $position $payload" }
        })
        return out
    }

    @Test
    fun sameClassIsTheSameItemAndChangedContentRebinds() {
        assertEquals(listOf<String>(), updates(listOf(Title("a")), listOf(Title("a"))))
        // Title is not Payloadable, so its change carries a null payload.
        assertEquals(listOf("change 0 null"), updates(listOf(Title("a")), listOf(Title("b"))))
    }

    @Test
    fun payloadableItemsHandTheirPayloadOn() {
        // The payload is the new item's chip list.
        assertEquals(listOf("change 1 [x, y]"), updates(listOf(Title("a"), Chips(listOf("x"))), listOf(Title("a"), Chips(listOf("x", "y")))))
    }

    @Test
    fun anotherClassIsAnotherItem() {
        // An item of a different class is not the same item, so the row is removed and inserted
        // rather than changed.
        assertEquals(listOf("remove 0", "insert 0"), updates(listOf(Title("a")), listOf(Chips(listOf("x")))))
    }

    @Test
    fun positionsOutsideEitherListAreNotTheSame() {
        // The old list has one item and the new list has none, so position 0 in the new list and
        // position 3 in the old list are both out of range.
        val callback = DiffUtilCallback(listOf(Title("a")), listOf<Diffable>())
        assertFalse(callback.areItemsTheSame(0, 0))
        assertFalse(callback.areContentsTheSame(3, 0))
        assertNull(callback.getChangePayload(0, 0))
    }
}
