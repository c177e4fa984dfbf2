/*
 * Loads a gallery of content items and exposes it to the view as Loading, Fetched or Error states
 * through viewState. loadGallery starts a fetch unless a Fetched state is already held.
 * fetchGallery runs the use case on the io scheduler and keeps the raw response for itemCount. It
 * then sets currentIndex to the item matching the requested id, maps the items to Diffable cells
 * and posts the outcome on the main thread. Subscriptions still pending are cleared in onCleared.
 */
package uk.co.quarator.rubik.articleui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

internal class GalleryViewModel @Inject constructor(
        private val fetchContentUseCase: FetchContentUseCase,
        private val contentItemDataMapper: ContentItemDataMapper
) : ViewModel() {

    sealed class ViewContract {

        data class Fetched(val articleData: List<Diffable>) : ViewContract()
        data class Error(val message: String?) : ViewContract()
        object Loading : ViewContract()
    }

    /**
     * Position of the item to show first; the fetch sets it from the response, and the view can
     * overwrite it with setCurrentIndex.
     */
    private var currentIndex = 0
    private var contentResponse: ContentResponse? = null

    val viewState = MutableLiveData<ViewContract>()
    /**
     * Null until a response has arrived.
     */
    val itemCount: Int?
        get() = contentResponse?.items?.size

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    fun getCurrentIndex() = currentIndex

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun loadGallery(articleId: String, indexId: String) {
        // A Fetched result is kept across repeated calls, so no new fetch runs; Loading and Error
        // states both lead to a new fetch.
        if (viewState.value !is ViewContract.Fetched) {
            viewState.value = ViewContract.Loading
            fetchGallery(articleId, indexId)
        }
    }

    private fun fetchGallery(url: String, currentId: String?) {
        disposables.add(
                fetchContentUseCase.fetchContentItems(Request(url), RequestOptions(currentId, true))
                        .doOnNext { contentResponse = it
                            // Matches on the first link destination of each item: ids a, b, c with
                            // currentId b give 1, and no match gives -1.
                            currentIndex = it.items.indexOfFirst { item -> (item as Image).link?.destinations?.firstOrNull()?.id == currentId } }
                        .map { contentItemDataMapper.map(it.items) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ viewState.value = ViewContract.Fetched(it) },
                                { viewState.value = ViewContract.Error(it.message) })
        )
    }

}
