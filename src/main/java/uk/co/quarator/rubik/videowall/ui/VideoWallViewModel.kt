/*
 * Loads the video wall for itemId, maps the result to VideoWallItems and publishes it through
 * LiveData, logging any error. itemId must be assigned before requestItems, or the lateinit access
 * throws.
 */
package uk.co.quarator.rubik.videowall.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

class VideoWallViewModel @Inject constructor(
        private val videoWallUseCase: VideoWallUseCase,
        private val videoWallModelMapper: VideoWallModelMapper) : ViewModel() {

    lateinit var itemId: String
    var position = 0

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val itemsLiveData = MutableLiveData<List<VideoWallItem>>()
    val items: LiveData<List<VideoWallItem>> = itemsLiveData

    private fun onSuccess(items: List<VideoWallItem>) {
        itemsLiveData.value = items
    }

    fun requestItems() {
        val items = videoWallUseCase.loadVideoWall(itemId)
                .map(videoWallModelMapper::toVideoWallItems)

        // Each call adds another subscription, so repeated requests can each deliver a list, and
        // the last one to emit wins.
        disposables
                .add(items
                        .subscribe(
                                this::onSuccess,
                                this::onError)
                )
    }

    private fun onError(error: Throwable) {
        Timber.e("Oh noes. ${error.localizedMessage}")
    }

    override fun onCleared() {
        // Clearing disposes any load still running, so onSuccess cannot run after the view model
        // is gone.
        disposables.clear()
        super.onCleared()
    }
}
