/*
 * Turns a fetch request into UI events. onAction sets Loading, subscribes to the interactor's feed
 * on the io scheduler, maps each story to a VerticalVideoItem, and posts the list or the error on
 * the ui scheduler. Subscriptions are gathered in one CompositeDisposable that is cleared with the
 * view model.
 */
package uk.co.quarator.chrysalis.verticalvideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIAction
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIEvent
import uk.co.quarator.chrysalis.verticalvideo.ui.model.VerticalVideoItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.corearch.utils.transform

/**
 * Loads the feed's portrait videos: [uiEvents] is Loading, then the videos (teaser images sized
 * to the screen width) or the error.
 */
class VerticalVideoViewModel @Inject constructor(
    private val interactor: VerticalVideoInteractor,
    private val scheduler: RxJavaScheduler
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableUiEvents = MutableLiveData<UIEvent>()
    internal val uiEvents: LiveData<UIEvent> = mutableUiEvents

    internal fun onAction(action: UIAction) = when (action) {
        is UIAction.FetchVideoContent -> fetchVideoContent(action)
    }

    private fun fetchVideoContent(action: UIAction.FetchVideoContent) {
        // Set on the caller's thread before subscribing, so observers see Loading straight away.
        mutableUiEvents.value = UIEvent.Loading
        // subscribeOn moves the fetch and the mapping off the calling thread, and observeOn brings
        // the results back so that setValue runs on the ui thread, as LiveData requires.
        disposables.add(
            interactor.fetch(action.feedUrl)
                .map { stories -> stories.map { it.toVerticalVideoItem(action.widthPixels) } }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { mutableUiEvents.value = UIEvent.FetchedVideoData(it) },
                    { mutableUiEvents.value = UIEvent.Error(it) }
                )
        )
    }

    private fun VideoPortraitStory.toVerticalVideoItem(widthPixels: Int): VerticalVideoItem {
        // The story's own image is preferred over fallbackImage; if both are null, teaserImageUrl
        // stays null.
        val teaser = (media.image ?: fallbackImage)?.source
        // Duration is cut to whole milliseconds, so 1.5 seconds gives 1500. A story without a
        // metadata title takes its text as the media name.
        return VerticalVideoItem(
            id = media.source.id,
            teaserImageUrl = teaser?.let { it.url.transform(widthPixels, it.sizingMethod) },
            durationMillis = media.source.duration?.inWholeMilliseconds,
            episodePid = media.source.episodePid,
            mediaName = media.metadata?.title ?: text,
            producer = media.metadata?.producer
        )
    }

    override fun onCleared() {
        // Disposing here stops any pending fetch from writing to LiveData after the view model is
        // gone.
        disposables.clear()
    }
}
