package uk.co.quarator.chrysalis.navigation.mapper

import android.os.Bundle
import androidx.navigation.NavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableItemRubik
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SwipePresentation

/**
 * Job: a link that opens a swipe group navigates to all the group's urls at the linked item, with
 * that item's action payloads; no group, or an unshareable item, gives no directions.
 */
class SwipePresentationMapperTest {

    private data class Args(val urls: List<String>, val index: Int, val type: String, val name: String) : NavDirections {
        override val actionId = 1
        override val arguments = Bundle()
    }

    private fun item(id: String, canShare: Boolean = true, payload: Map<String, String> = emptyMap()) = SwipeableItemRubik(
        id, Link(Destination("/$id", SingleRendererPresentation(canShare)), emptyList()),
        listOf(TrackedEvent("click", listOf(Tracker("ati", payload))))
    )

    private val mapper = SwipePresentationMapper { urls, index, type, name -> Args(urls.toList(), index, type, name) }
    private fun link(itemId: String) = Link(Destination("/swipe", SwipePresentation("g1", itemId)), emptyList())

    @Test
    fun swipeLinkOpensItsGroupAtTheLinkedItem() {
        val groups = listOf(SwipeableContentRubik("g0", listOf(item("x"))),
            SwipeableContentRubik("g1", listOf(item("a"), item("b", payload = mapOf("action_type" to "swipe", "action_name" to "story")), item("c", canShare = false))))

        assertEquals(Args(listOf("/a", "/b", "/c"), 1, "swipe", "story"), mapper.map(link("b"), groups))
        // an unknown item opens the group at its first item, without payloads
        assertEquals(Args(listOf("/a", "/b", "/c"), 0, "", ""), mapper.map(link("zz"), groups))
        assertNull(mapper.map(link("c"), groups))
        assertNull(mapper.map(link("b"), listOf(SwipeableContentRubik("other", listOf(item("b"))))))
        assertNull(mapper.map(link("b"), null))
    }
}
