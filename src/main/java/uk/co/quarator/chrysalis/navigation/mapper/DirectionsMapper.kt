package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import kotlin.reflect.KClass
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.Presentation

/**
 * A screen's way from a rubik link to navigation directions: the link's presentation type picks the
 * mapper the screen registered for it (e.g. a [SwipePresentationMapper] for swipe presentations).
 * A presentation the screen has no mapper for gives null, so the screen stays where it is.
 */
class DirectionsMapper(
    private val presentationMappers: Map<KClass<out Presentation>, PresentationToDirectionMapper>
) : PresentationToDirectionMapper {
    override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?): NavDirections? =
        presentationMappers[link.destination.presentation::class]?.map(link, swipeableRubikContents)
}
