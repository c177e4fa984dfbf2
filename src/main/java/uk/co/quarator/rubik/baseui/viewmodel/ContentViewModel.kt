/*
 * Fetches content for an id through the use case on the io scheduler and publishes screen states
 * as ViewContract values on the main thread. Each successful fetch caches the ContentResponse,
 * posts its trackers and a share payload, then maps the items to Diffable rows for a Fetched
 * state. The cached response later feeds cellSpecs and contentName and is the baseline that
 * checkForUpdate compares against. Failures become an Error holding a string resource, and all
 * subscriptions are disposed when the ViewModel is cleared.
 */
package uk.co.quarator.rubik.baseui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.baseui.util.toScreenMetadata
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenMetadata
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.Tracker

internal class ContentViewModel @Inject constructor(
    private val fetchContentUseCase: FetchContentUseCase,
    private val itemDataMapper: ContentItemDataMapper,
    private val cellSpecMapper: ContentItemCellSpecMapper
) : ViewModel() {

    /**
     * Single stream of screen states. It stays private and mutable here and is exposed read-only
     * as viewContract.
     */
    private val mutableViewContract = MutableLiveData<ViewContract>()
    private val disposables = CompositeDisposable()
    private val trackers = OnActiveLiveData<List<Tracker>>()

    val viewContract: LiveData<ViewContract> = mutableViewContract

    private val mutableSharePayload = MutableLiveData<ShareMenuPlugin.Payload>()
    val sharePayload: LiveData<ShareMenuPlugin.Payload> = mutableSharePayload

    /**
     * Null until the first fetch emits. It is written inside doOnNext, which runs on the io
     * thread.
     */
    private var contentResponse: ContentResponse? = null

    /**
     * Remapped from the cached items on every access. It gives an empty list before any content
     * has loaded.
     */
    val cellSpecs: List<CellSpec>
        get() = contentResponse?.let { cellSpecMapper.map(it.items) } ?: emptyList()

    val contentName: String?
        get() = contentResponse?.metadata?.name

    fun getTrackers(): LiveData<List<Tracker>> {
        return trackers
    }

    /**
     * Does not replace the cached response. It only signals UpdateAvailable, so the caller must
     * reload to show the new items.
     */
    fun checkForUpdate(id: String) {
        disposables.add(fetchContentUseCase.fetchContentItems(Request(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // With no cached response, a success emits nothing. If the cached items are [a, b]
                // and the fresh ones are [a, c], the lists are unequal and UpdateAvailable is set.
                if (contentResponse != null && contentResponse!!.items != it.items) {
                    mutableViewContract.value = ViewContract.UpdateAvailable
                }
            }) {
                // An IOException maps to the network message. Any other throwable maps to the
                // generic message.
                if (it is IOException) {
                    mutableViewContract.setValue(ViewContract.Error(R.string.error_network))
                } else {
                    mutableViewContract.setValue(ViewContract.Error(R.string.error_other))
                }
            }
        )
    }

    fun loadContent(id: String) {
        // Must be called on the main thread, because assigning value directly on MutableLiveData
        // requires it.
        mutableViewContract.value = ViewContract.Loading

        fetchContent(Request(id))
    }

    fun refreshContent(id: String) {
        mutableViewContract.value = ViewContract.Loading

        fetchContent(Request(id))
    }

    override fun onCleared() {
        // Disposing the pending fetches stops any callback from reaching LiveData after the
        // ViewModel is cleared.
        disposables.clear()
    }

    private fun fetchContent(request: Request) {
        disposables.add(fetchContentUseCase.fetchContentItems(request)
            .doOnNext {
                contentResponse = it

                updateTrackers(it.trackers)

                postSharePayload(request.id, it)
            }
            .map { itemDataMapper.map(it.items) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableViewContract.setValue(ViewContract.Fetched(it))
            }) {
                if (it is IOException) {
                    mutableViewContract.setValue(ViewContract.Error(R.string.error_network))
                } else {
                    mutableViewContract.setValue(ViewContract.Error(R.string.error_other))
                }
            })
    }

    private fun updateTrackers(trackerList: List<Tracker>) {
        // Skips posting when the list equals the current value, so observers are not notified
        // twice for the same trackers.
        if (trackers.value != trackerList) {
            trackers.postValue(trackerList)
        }
    }

    private fun postSharePayload(id: String, response: ContentResponse) {
        // The first tracker of type "ati_v1" supplies the metadata. If none exists, empty metadata
        // is used instead.
        val tracker = response.trackers.firstOrNull { it.type == "ati_v1" }
        val screenMetadata = tracker?.toScreenMetadata() ?: ScreenMetadata.empty()
        val multiArticleData = MultiArticleData.empty()

        val screen = Screen.Article(id, screenMetadata, multiArticleData)
        // The payload combines the article screen, the id, and the share URL and name from the
        // response metadata.
        mutableSharePayload.postValue(ShareMenuPlugin.Payload(screen, id, response.metadata.shareUrl, response.metadata.name))
    }

    /**
     * Whether the screen still waits on a load; the screen clears it once a load has ended.
     */
    fun setActive(active: Boolean) {
        isActive = active
    }

    private var isActive = false

    fun onVisibilityChanged(isVisible: Boolean) {
        // Visibility changes need no handling here
    }

    /**
     * The states the screen renders: Loading, Fetched with its rows, UpdateAvailable, and Error
     * with a string resource id.
     */
    internal sealed class ViewContract {
        data class Fetched(val contentData: List<Diffable>) : ViewContract()
        object Loading : ViewContract()
        object UpdateAvailable : ViewContract()
        data class Error(val messageId: Int) : ViewContract()
    }
}
