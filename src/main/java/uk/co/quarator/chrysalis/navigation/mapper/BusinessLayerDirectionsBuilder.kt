/*
 * Turns one business-layer Link into a deferred navigation target. Each DSL method checks whether
 * the link's presentation is the type it handles and, if so, stores a NavDirectionsProvider that
 * wraps the caller's block with arguments taken from the link. A later matching call replaces an
 * earlier one, and if nothing matches, navDirectionsProvider stays null. The multiple-renderer and
 * swipe paths also read tracking payloads from the first tracker of a link or swipe item, and they
 * produce no directions when the content cannot be shared.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.CoverPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.MultipleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VideoPresentation

/**
 * Every method reads the same constructor link, so the presentation type alone decides which
 * handler sets the provider.
 */
@DirectionsDSL
class BusinessLayerDirectionsBuilder(private val link: Link) : DirectionsBuilder {

    companion object {
        /**
         * Returned by both payload helpers when the link, tracker, payload map or label is absent,
         * so callers always receive a non-null String.
         */
        private val DEFAULT_PAYLOAD_VALUE = ""
    }

    /**
     * Starts null and is set only by a handler whose presentation check passes; each such
     * assignment overwrites the previous provider.
     */
    var navDirectionsProvider: NavDirectionsProvider? = null

    // Reads a payload value from the first tracker of the first renderer link.
    private fun trackerPayloadOfRendererLinks(
        rendererLinks: List<Link>,
        payloadLabel: String
    ): String {
        // Only the first link and its first tracker are consulted; for example, an empty list or a
        // first link with no trackers gives the default value.
        val defaultRendererLinks = rendererLinks.firstOrNull()
        val defaultTracker = defaultRendererLinks?.trackers?.firstOrNull()
        return defaultTracker?.payload?.get(payloadLabel) ?: DEFAULT_PAYLOAD_VALUE
    }


    /**
     * Same lookup as the renderer helper but starting from the item's first tracked event; a null
     * item also yields the default value.
     */
    fun swipeItemPayload(swipeableItem: SwipeItem?, payloadLabel: String): String {
        val defaultTracker = swipeableItem?.trackedEvents?.firstOrNull()?.trackers?.firstOrNull()
        return defaultTracker?.payload?.get(payloadLabel) ?: DEFAULT_PAYLOAD_VALUE
    }

    /**
     * takeIf keeps the presentation only when it is a CoverPresentation, so any other presentation
     * leaves the provider unchanged; the link's own url is passed to the block.
     */
    override fun dailyBriefing(block: (dailybriefingUrl: String) -> NavDirections) {
        link.presentation.takeIf { it is CoverPresentation }?.let {
            navDirectionsProvider = NavDirectionsProvider { block(link.url) }
        }
    }


    /**
     * The block receives the gallery's focusedItemId rather than the link url.
     */
    override fun gallery(block: (imageUrl: String) -> NavDirections) {
        val presentation = link.presentation as? GalleryPresentation

        presentation?.let {
            navDirectionsProvider = NavDirectionsProvider {
                block(presentation.focusedItemId)
            }
        }

    }

    /**
     * focusedItemIndex is read inside the lambda, so it is taken from the presentation when the
     * provider runs rather than when this method is called.
     */
    override fun verticalVideo(block: (url: String, position: Int) -> NavDirections) {
        val presentation = link.presentation as? VerticalVideoPresentation
        presentation?.let {
            navDirectionsProvider =
                NavDirectionsProvider { block(link.url, it.focusedItemIndex) }

        }
    }


    override fun multipleRenderer(block: (rendererUrls: Array<String>, index: Int, payloadType: String, payloadName: String) -> NavDirections) {
        val rendererLinks = (link.presentation as? MultipleRendererPresentation)
        rendererLinks?.let {
            navDirectionsProvider = NavDirectionsProvider {
                val allRendererLinks =
                    rendererLinks.rendererLinks.map { it.url }.toTypedArray()
                // This is the position of the link's own url among the renderer urls. For example,
                // urls [a, b, c] with link url b gives 1, and a url not in the list gives -1,
                // which is clamped to 0.
                val mediaIndex = allRendererLinks.indexOfFirst { it == link.url }.coerceAtLeast(0)
                // When sharing is off, the provider yields null instead of directions. Both
                // payloads come from the first renderer link's first tracker, not from the link at
                // mediaIndex.
                if (rendererLinks.canShare) {
                    block(
                        allRendererLinks,
                        mediaIndex,
                        trackerPayloadOfRendererLinks(
                            rendererLinks.rendererLinks,
                            "action_type"
                        ),
                        trackerPayloadOfRendererLinks(
                            rendererLinks.rendererLinks,
                            "action_name"
                        )
                    )
                } else
                    null
            }
        }
    }

    /**
     * The presentation's canShare flag is passed through to the block instead of gating the
     * result, unlike the multi-item handlers.
     */
    override fun singleRenderer(block: (rendererUrl: String, canShare: Boolean) -> NavDirections) {
        val singleRendererPresentation =
            (link.presentation as? SingleRendererPresentation)
        singleRendererPresentation?.let {
            navDirectionsProvider =
                NavDirectionsProvider {
                    block(link.url, singleRendererPresentation.canShare)
                }
        }
    }

    override fun swipeRenderer(block: (urls: Array<String>, urlIndex: Int, payloadType: String, payloadName: String) -> NavDirections) {
        val swipeRendererPresentation =
            (link.presentation as? SwipePresentation)
        swipeRendererPresentation?.let {
            navDirectionsProvider = NavDirectionsProvider {
                val initialItem = swipeRendererPresentation.initialItem
                // Shareability comes from the initial item's own presentation, not from the swipe
                // presentation; if it is false, the provider yields null.
                if (initialItem.link.presentation.canShare) {
                    block(
                        swipeRendererPresentation.allUrls.toTypedArray(),
                        swipeRendererPresentation.initialItemIndex,
                        swipeItemPayload(
                            initialItem,
                            "action_type"
                        ),
                        swipeItemPayload(
                            initialItem,
                            "action_name"
                        )
                    )
                } else null
            }
        }
    }

    override fun video(block: (url: String) -> NavDirections) {
        val videoPresentation = (link.presentation as? VideoPresentation)
        videoPresentation?.let {
            navDirectionsProvider = NavDirectionsProvider { block(link.url) }
        }
    }

    /**
     * In-app is checked first: the elvis branch runs only when the presentation is not
     * InAppWebPresentation. This makes isBrowser false for in-app and true for browser, and any
     * other presentation leaves the provider unchanged.
     */
    override fun web(block: (isBrowser: Boolean, url: String) -> NavDirections) {
        val inAppWebPresentation = (link.presentation as? InAppWebPresentation)
        val browserWebPresentation = (link.presentation as? BrowserWebPresentation)
        inAppWebPresentation?.let {
            navDirectionsProvider =
                NavDirectionsProvider { block.invoke(false, link.url) }
        } ?: browserWebPresentation?.let {
            navDirectionsProvider = NavDirectionsProvider { block.invoke(true, link.url) }
        }
    }
}
