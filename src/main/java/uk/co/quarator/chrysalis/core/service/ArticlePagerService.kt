/*
 * Fetches article content for the pages of registered pagers and stores each page's outcome as a
 * ViewContract in one ArticlePagerData, keyed by pager id and article or content id. Callers
 * register a pager, register its page ids, then load articles. Each load sets the page to Loading,
 * then to fetched content, a resolved link or a mapped error. Each request's disposable is added
 * to the group that pagerData holds for that pager.
 */
package uk.co.quarator.chrysalis.core.service

import io.reactivex.disposables.Disposable
import uk.co.quarator.android.error.data.ErrorHandler
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

class ArticlePagerService(
    businessContentUseCase: FetchBusinessResponseUseCase,
    private val scheduler: RxJavaScheduler,
    private val currentTime: CurrentTime,
    private val errorHandler: ErrorHandler,
) {

    private val contentUseCase = businessContentUseCase
    /**
     * Holds the state of every pager this service manages; all page state is read and written
     * through it.
     */
    private val pagerData = ArticlePagerData()

    /**
     * Loading is set in doOnSubscribe, so it is in place before the request runs. Subscribing and
     * observing both use the io scheduler, so state updates happen off the caller's thread.
     */
    fun loadArticle(pagerId: String, articleId: String) {
        pagerData
            .getDisposablesFor(pagerId)
            .add(
                contentUseCase.fetchContentItems(articleId, MonitoringContext.ARTICLE, true)
                    .doOnSubscribe { showLoading(pagerId, articleId, it) }
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.io())
                    .subscribe({ publishResponse(pagerId, articleId, it) }, { publishError(pagerId, articleId, it) })
            )
    }

    /**
     * Delegates unchanged to loadArticle, so each call starts a new fetch with no check for one
     * already running.
     */
    fun fetchArticle(pagerId: String, articleId: String) {
        loadArticle(pagerId, articleId)
    }

    fun getArticleState(pagerId: String, articleId: String): ArticlePagerData.ArticleState =
        pagerData.getArticleState(pagerId, articleId)

    fun pagerRemoved(pagerId: String) {
        pagerData.removePager(pagerId)
    }

    /**
     * Adds the ids in array order; an empty array adds nothing.
     */
    fun registerAllPages(pagerId: String, contentIds: Array<String>) {
        for (contentId in contentIds) {
            pagerData.addPage(pagerId, contentId)
        }
    }

    fun registerPager(): String = pagerData.addPager()

    /**
     * Puts an error on a page without a fetch, mapped through the same errorHandler path that
     * fetch failures use.
     */
    fun setErrorFor(pagerId: String, contentId: String, error: Throwable) {
        val errorState = error.toErrorState()
        pagerData.getArticleState(pagerId, contentId).state.postValue(errorState)
    }

    /**
     * Overload that looks a page up by position instead of by article id.
     */
    fun getArticleState(pagerId: String, position: Int): ArticlePagerData.ArticleState =
        pagerData.getArticleState(pagerId, position)

    fun registerPager(uuid: String): String = pagerData.addPager(uuid)

    private fun showLoading(pagerId: String, articleId: String, it: Disposable) =
        setArticleState(pagerId, articleId, ViewContract.Loading, null, listOf())

    /**
     * A ContentResponse keeps its share url and copied trackers. It gets CanShare built from the
     * metadata name when shareUrl is non-null, and CanNotShare otherwise. A ResolverResponse gets
     * no share url, empty trackers and the default CanNotShare.
     */
    private fun publishResponse(pagerId: String, articleId: String, it: StandardResponseModel) =
        when (it) {
            is ContentResponse -> setArticleState(
                pagerId, articleId, it.toViewContract(), it.metadata.shareUrl, it.trackers.copyTrackers(),
                it.metadata.shareUrl?.let { shareUrl -> ShareableItem.CanShare(it.metadata.name, shareUrl) } ?: ShareableItem.CanNotShare,
            )
            is ResolverResponse -> {
                setArticleState(pagerId, articleId, it.toViewContract(), null, listOf())
            }
        }

    private fun publishError(pagerId: String, articleId: String, it: Throwable) =
        setArticleState(pagerId, articleId, it.toErrorState(), null, listOf())

    /**
     * Content is stamped with the time the response is mapped, not when the request began. A
     * resolver response becomes a link holding the resolved id and copies of its trackers.
     */
    private fun StandardResponseModel.toViewContract(): ViewContract =
        when (this) {
            is ContentResponse -> ViewContract.FetchedAppCore(this.contentItems, currentTime.time())
            is ResolverResponse -> ViewContract.ResolvedLink(this.resolvedLink.id, this.resolvedLink.trackers.copyTrackers())
        }

    /**
     * shareableItem defaults to CanNotShare, so only the content branch of publishResponse passes
     * anything else.
     */
    private fun setArticleState(
        pagerId: String,
        articleId: String,
        it: ViewContract,
        shareUrl: String?,
        trackers: List<Tracker>,
        shareableItem: ShareableItem = ShareableItem.CanNotShare,
    ) = pagerData.setArticleState(pagerId, articleId, it, shareUrl, trackers, shareableItem)

    private fun Throwable.toErrorState(): ViewContract.Error =
        ViewContract.Error(errorHandler.mapError(this))

    // Copies each tracker, skipping null entries
    private fun List<Tracker>.copyTrackers(): List<Tracker> =
        this.mapNotNull { t -> t?.let { Tracker(it.type, it.payload) } }
}
