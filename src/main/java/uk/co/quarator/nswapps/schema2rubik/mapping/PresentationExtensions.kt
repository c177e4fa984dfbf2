/*
 * Converts presentation descriptors from the schema model into the content library's presentation
 * entities. The toEntity on the schema Presentation base type checks the runtime subtype and hands
 * off to the matching per-type toEntity, so callers need only that one entry point. A subtype with
 * no branch maps to the UnsupportedPresentation object instead of failing. Each per-type mapper
 * copies one or two fields, and nested values such as a legacy screen or a web content source are
 * converted by their own helpers first.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.UnsupportedPresentation

/**
 * Only EXTERNAL counts as external. The when has no else branch, so adding a ContentSource
 * constant will stop this from compiling until the constant is mapped here.
 */
val WebPresentation.ContentSource.isExternal: Boolean
    get() = when(this) {
        WebPresentation.ContentSource.BBC -> false
        WebPresentation.ContentSource.EXTERNAL -> true
    }

/**
 * Inside each branch the smart cast makes this.toEntity() resolve to that subtype's own extension
 * below, not back to this function, so there is no recursion. The order of the is checks matters
 * only if one subtype extends another.
 */
fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation.toEntity(): Presentation =
    when (this) {
        is LegacyPresentation -> {
            this.toEntity()
        }
        is SingleRendererPresentation -> {
            this.toEntity()
        }
        is VerticalVideoPresentation -> {
            this.toEntity()
        }
        is WebPresentation -> {
            this.toEntity()
        }
        is SwipePresentation -> {
            this.toEntity()
        }

        else -> UnsupportedPresentation
    }

/**
 * Screen kinds that carry no data map to singleton objects on the entity side, while CarouselStory
 * passes its linkedArticleIds through. The when has no else branch, so every screen subtype must
 * be listed here.
 */
fun LegacyPresentation.Screen.toEntity(): uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen =
    when (this) {
        is LegacyPresentation.Screen.AppShallowLink -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.AppShallowLink
        is LegacyPresentation.Screen.Collection -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.Collection
        is LegacyPresentation.Screen.CarouselStory -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.CarouselStory(
            linkedArticleIds
        )
    }

fun LegacyPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.LegacyPresentation =
    uk.co.quarator.rubik.content.presentation.LegacyPresentation(screen = screen.toEntity())

fun SingleRendererPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.SingleRendererPresentation =
    uk.co.quarator.rubik.content.presentation.SingleRendererPresentation(canShare = canShare)

fun VerticalVideoPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation =
    uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation(focusedItemIndex = focusedItemIndex)

/**
 * The content source is reduced to a single flag through isExternal, so BBC gives false and
 * EXTERNAL gives true.
 */
fun WebPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.WebPresentation =
    uk.co.quarator.rubik.content.presentation.WebPresentation(
        isExternal = contentSource.isExternal
    )

/**
 * extrasId becomes swipeableGroupId; swipeItemId is kept.
 */
fun SwipePresentation.toEntity(): uk.co.quarator.rubik.content.presentation.SwipePresentation =
    uk.co.quarator.rubik.content.presentation.SwipePresentation(
        swipeableGroupId = extrasId,
        swipeItemId = swipeItemId
    )
