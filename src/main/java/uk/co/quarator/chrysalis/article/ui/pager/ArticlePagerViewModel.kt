/*
 * Keeps the id of one pager registered with ArticlePagerService, registers the pager's content ids
 * once, looks up shareable items by page position and sends swipe analytics. The id comes from
 * registerAllPages or from a saved Bundle via onRestoreState, is written back by onSaveState, and
 * the pager is removed from the service when the ViewModel is cleared; pagerId throws until one of
 * the first two has set it.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ShareableItem
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.nswapps.corearch.OpenForTesting

@OpenForTesting
class ArticlePagerViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val trackingService: TrackingService,
) : ViewModel() {

    private var currentPagerId: String? = null

    /**
     * Held in memory only, so after the ViewModel is recreated registerAllPages registers again,
     * reusing any id restored earlier.
     */
    private var allPagesRegistered: Boolean = false

    val pagerId: String
        get() {
            return currentPagerId ?: throw RuntimeException("Pager id is not set")
        }

    fun getShareableItemForPosition(position: Int): ShareableItem {
        return articlePagerService.getArticleState(pagerId, position).shareableItem
    }

    override fun onCleared() {
        super.onCleared()

        articlePagerService.pagerRemoved(pagerId)
    }

    fun onRestoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.getString("uk.co.quarator.chrysalis.article.ui.pager.pagerId")?.also {
            currentPagerId = it
        }
    }

    fun onSaveState(outState: Bundle) {
        currentPagerId?.also {
            outState.putString("uk.co.quarator.chrysalis.article.ui.pager.pagerId", it)
        }
    }

    /**
     * Call onRestoreState first when restoring: a restored id is passed back to registerPager so
     * the service keeps the same pager; otherwise the service hands out a new id.
     */
    fun registerAllPages(contentIds: Array<String>) {
        if (!allPagesRegistered) {
            if (currentPagerId != null) {
                articlePagerService.registerPager(pagerId)
            } else {
                currentPagerId = articlePagerService.registerPager()
            }
            articlePagerService.registerAllPages(pagerId, contentIds)
            allPagesRegistered = true
        }
    }

    fun sendUserSwipeEvent(
        swipeEventCategory: String,
        swipeEventAction: String,
    ) {
        // Both labels must be non-empty; with the empty defaults from ArticlePagerFragmentArgs no
        // event is sent.
        if (swipeEventCategory.isNotEmpty() && swipeEventAction.isNotEmpty()) {
            val labels = mapOf(
                "event_category" to swipeEventCategory,
                "event_action" to swipeEventAction,
            )
            trackingService.trackUserActionAtiV2(labels)
        }
    }

    companion object
}
