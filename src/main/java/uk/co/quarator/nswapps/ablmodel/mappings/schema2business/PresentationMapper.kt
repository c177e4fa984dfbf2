/*
 * Turns a schema presentation into a business presentation by dispatching on its concrete subtype.
 * Legacy, swipe and web presentations each have their own helper, and the simpler kinds copy a
 * single field. Swipe mapping depends on swipeable content already being in the context, so that
 * content must be resolved before this mapper runs. Unrecognised presentations and unmatched swipe
 * groups throw MappingException.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation as BusinessSingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation as BusinessVerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.UnrecognisedPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.LegacyPresentation as SchemaLegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.Presentation as SchemaPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation as SchemaSwipePresentation

class PresentationMapper(private val mappingContext: MappingContext) {
    /**
     * AppShallowLink and Collection are singletons matched by equality. CarouselStory is matched
     * by type because it carries the linked article ids, which are copied into the business
     * screen.
     */
    fun mapLegacyScreen(screen: SchemaLegacyPresentation.Screen): LegacyPresentation {
        val bScreen = when (screen) {
            SchemaLegacyPresentation.Screen.AppShallowLink -> LegacyPresentation.Screen.AppShallowLink
            is SchemaLegacyPresentation.Screen.CarouselStory -> LegacyPresentation.Screen.CarouselStory(screen.linkedArticleIds)
            SchemaLegacyPresentation.Screen.Collection -> LegacyPresentation.Screen.Collection
        }
        return LegacyPresentation(bScreen)
    }

    /**
     * Finds the first swipeable content whose swipeGroupId equals the input's extrasId. For
     * example, extrasId "g1" against groups [g2, g1] picks g1, and with duplicate ids the earlier
     * entry wins. A null content list or no match throws MappingException.
     */
    fun mapSwipe(input: SchemaSwipePresentation): SwipePresentation {
        val content : SwipeableContent = mappingContext.swipeableContent?.firstOrNull {
            it.swipeGroupId == input.extrasId
        } ?: throw MappingException()
        // The swipe item id comes from the presentation, while the group id and items come from
        // the matched content.
        return SwipePresentation(input.swipeItemId, content.swipeGroupId, content.items)
    }

    /**
     * Only the content source decides the result, and both results are singletons. The when has no
     * else branch, so a new source constant must be handled here.
     */
    fun mapWeb(webPresentation: WebPresentation): Presentation = when (webPresentation.contentSource) {
        WebPresentation.ContentSource.BBC -> InAppWebPresentation
        WebPresentation.ContentSource.EXTERNAL -> BrowserWebPresentation
    }

    /**
     * Each branch corresponds to one schema subtype. UnrecognisedPresentation throws here whatever
     * the context's failOnUnrecognisedItems flag is, because this mapper never reads that flag.
     */
    fun map(input: SchemaPresentation): Presentation = when (input) {
        is SchemaLegacyPresentation -> mapLegacyScreen(input.screen)
        is SingleRendererPresentation -> BusinessSingleRendererPresentation(input.canShare)
        is SchemaSwipePresentation -> mapSwipe(input)
        is VerticalVideoPresentation -> BusinessVerticalVideoPresentation(input.focusedItemIndex)
        is WebPresentation -> mapWeb(input)
        is UnrecognisedPresentation -> throw MappingException()
    }

}
