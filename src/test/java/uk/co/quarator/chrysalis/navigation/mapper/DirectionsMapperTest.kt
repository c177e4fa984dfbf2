/*
 * Builds a DirectionsMapper with a single entry, keyed by the SingleRendererPresentation class,
 * whose mapper turns a link into an Open carrying its destination uri. A link with that
 * presentation comes back as Open of its uri. A link with WebPresentation, which has no entry,
 * gives null instead of an error.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import android.os.Bundle
import androidx.navigation.NavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * Job: a screen's directions mapper sends a link to the mapper registered for its presentation type;
 * a link whose presentation has no mapper gives no directions.
 */
class DirectionsMapperTest {

    /**
     * A data class, so assertEquals compares two directions by url; the action id and arguments
     * are fixed values that no assertion checks.
     */
    private data class Open(val url: String) : NavDirections {
        override val actionId = 1
        override val arguments = Bundle()
    }

    /**
     * The lookup goes by the presentation object's class, so only SingleRendererPresentation links
     * reach this mapper.
     */
    private val mapper = DirectionsMapper(mapOf(
        SingleRendererPresentation::class to object : PresentationToDirectionMapper {
            override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?) =
                Open(link.destination.uri)
        }
    ))

    @Test
    fun linkMapsByItsPresentationAndUnknownPresentationGoesNowhere() {
        assertEquals(Open("/news/1"), mapper.map(Link(Destination("/news/1", SingleRendererPresentation(true)), emptyList()), null))
        // WebPresentation has no key in the map, so the mapper returns null.
        assertNull(mapper.map(Link(Destination("https://x.test/a", WebPresentation(true)), emptyList()), null))
    }
}
