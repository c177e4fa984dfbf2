/*
 * Converts Rubik links into business-layer links, with mapLink as the public entry point. mapLink
 * maps the destination's presentation first and builds a link only when that succeeds, so any
 * presentation that can't be mapped makes the whole link null. Swipe presentations find their
 * group in the supplied swipeable content and map each item's link back through mapLink with the
 * same list. Items whose links come out null are dropped, so one bad item does not void the group.
 */
package uk.co.quarator.nswapps.presevents2model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link as BusinessLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker as BusinessTracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GalleryPresentation as BusinessGalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation as BusinessPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation as BusinessSingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation as BusinessSwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation as BusinessVerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingContext
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.schema2rubik.SwipeableItemRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SwipePresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

class RubikLinkMapper {

    private val mappingContext = MappingContext(true, null)

    private fun mapPresentation(presentation: Presentation, swipeableContent: List<SwipeableContentRubik>?): BusinessPresentation? {
        // The first matching subtype check decides the mapping. Any other presentation type
        // returns null, and mapLink then returns no link.
        return if (presentation is SwipePresentation) {
            mapSwipePresentation(presentation, swipeableContent)
        } else if(presentation is SingleRendererPresentation){
            BusinessSingleRendererPresentation(presentation.canShare)
        } else if(presentation is VerticalVideoPresentation) {
            BusinessVerticalVideoPresentation(presentation.focusedItemIndex)
        } else if(presentation is WebPresentation){
            mapWebPresentation(presentation)
        } else if(presentation is GalleryPresentation){
            val imageToShow = presentation.itemId
            BusinessGalleryPresentation(imageToShow)
        } else {
            null
        }
    }

    private fun mapSwipePresentation(
        presentation: SwipePresentation,
        swipeableContent: List<SwipeableContentRubik>?
    ): BusinessSwipePresentation? {
        // This takes the first group whose groupId equals swipeableGroupId. For example, with
        // groups "a" and "b" and an id of "b", it picks the second. A null content list or no
        // match yields null.
        val group = swipeableContent?.firstOrNull { it.groupId == presentation.swipeableGroupId }
        // Every item is mapped with the full content list, so an item's own swipe link can resolve
        // any group in it. mapNotNull leaves out items whose links don't map.
        return group?.let {
            BusinessSwipePresentation(
                presentation.swipeItemId,
                group.groupId,
                group.swipeableItemsRubik.mapNotNull { mapSwipeItem(it, swipeableContent) }
            )
        }
    }

    private fun mapTrackers(trackers: List<Tracker>): List<BusinessTracker> = trackers.map {
        BusinessTracker(it.type, it.payload)
    }

   private fun mapWebPresentation(presentation: WebPresentation): BusinessPresentation {
        // An external web destination opens in the browser; otherwise it stays in the app.
        return if(presentation.isExternal) {
            BrowserWebPresentation
        } else {
            InAppWebPresentation
        }
    }

   /**
    * This pairs the item's swipeItemId with its mapped link. It is null when the link's
    * presentation can't be mapped.
    */
   private fun mapSwipeItem(item: SwipeableItemRubik, allSwipeables: List<SwipeableContentRubik>?): SwipeItem? {
       val link = mapLink(item.link, allSwipeables)
       return if(link != null){
           SwipeItem(item.swipeItemId, link)
       } else {
           null
       }
    }

   /**
    * The destination URI fills both of the first two link arguments. resourceId is passed through
    * unchanged, and trackers map one-to-one in order, keeping type and payload.
    */
   fun mapLink(link: Link, swipeableContent: List<SwipeableContentRubik>?, resourceId: String? = null): BusinessLink? {
        val presentation = mapPresentation(link.destination.presentation, swipeableContent)
        return if (presentation != null) {
            BusinessLink(
                link.destination.uri,
                link.destination.uri,
                presentation,
                resourceId,
                mapTrackers(link.trackers)
            )
        } else {
            null
        }
    }
}
