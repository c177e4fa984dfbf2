package uk.co.quarator.chrysalis.core.service

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

/**
 * The article pagers that are open: each pager's pages (content ids, in page order), the state of
 * each page and the loads running for it. Loads answer on a background thread.
 */
class ArticlePagerData {

    class ArticleState {
        val state = MutableLiveData<ViewContract>()
        @Volatile var shareUrl: String? = null
        @Volatile var trackers: List<Tracker> = emptyList()
        @Volatile var shareableItem: ShareableItem = ShareableItem.CanNotShare
    }

    private class Pager {
        val contentIds = CopyOnWriteArrayList<String>()
        val states = ConcurrentHashMap<String, ArticleState>()
        val disposables = CompositeDisposable()
    }

    private val pagers = ConcurrentHashMap<String, Pager>()

    fun addPager(): String = addPager(UUID.randomUUID().toString())

    /**
     * Registering an id that is already open keeps its pages.
     */
    fun addPager(uuid: String): String {
        pagers.getOrPut(uuid) { Pager() }
        return uuid
    }

    /**
     * Forgets the pager and stops its loads.
     */
    fun removePager(pagerId: String) {
        pagers.remove(pagerId)?.disposables?.dispose()
    }

    fun addPage(pagerId: String, contentId: String) {
        pager(pagerId).contentIds.add(contentId)
    }

    fun getDisposablesFor(pagerId: String): CompositeDisposable = pager(pagerId).disposables

    fun getArticleState(pagerId: String, articleId: String): ArticleState =
        pager(pagerId).states.getOrPut(articleId) { ArticleState() }

    /**
     * Throws [IndexOutOfBoundsException] for a position past the pager's pages.
     */
    fun getArticleState(pagerId: String, position: Int): ArticleState =
        getArticleState(pagerId, pager(pagerId).contentIds[position])

    /**
     * A load that answers after its pager was removed changes nothing.
     */
    fun setArticleState(
        pagerId: String,
        articleId: String,
        viewContract: ViewContract,
        shareUrl: String?,
        trackers: List<Tracker>,
        shareableItem: ShareableItem,
    ) {
        val pager = pagers[pagerId] ?: return
        pager.states.getOrPut(articleId) { ArticleState() }.apply {
            this.shareUrl = shareUrl
            this.trackers = trackers
            this.shareableItem = shareableItem
            state.postValue(viewContract)
        }
    }

    private fun pager(pagerId: String): Pager =
        pagers[pagerId] ?: throw IllegalArgumentException("No article pager $pagerId")
}
