/*
 * Holds the wall's items and the position of the current row, and answers each UIAction with
 * UIEvents on one stream. A fetch loads the page off the UI thread and keeps only its Media items.
 * Later actions index that list by position, so positions from the screen must follow the same
 * order. Whether a video may start on its own is read afresh each time from the autoplay
 * preference and the item's guidance message.
 */
package uk.co.quarator.chrysalis.videowall.ui

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.videowall.model.UIAction
import uk.co.quarator.chrysalis.videowall.model.UIEvent
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.model.hasGuidanceMessage
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoLoadedDelegate
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.usecases.model.ExactWidth
import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.SpecificWidths
import uk.co.quarator.rubik.usecases.model.WidthMultipleOf

/**
 * The video wall's model: fetches the wall's page (its videos as [VideoWallViewModel]s), then turns
 * the screen's [UIAction]s into [UIEvent]s: a settled scroll plays the centred video (autoplay on,
 * no guidance, not yet started) or shows its play icon; a finished video counts down the next one
 * (autoplay on, no guidance); a cancelled countdown shows the play icon; a click on another row
 * scrolls to it.
 */
class ChrysalisVideoWallViewModel @Inject constructor(
    private val currentTime: CurrentTime,
    private val fetchRubikContentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val preferencesRepository: PreferencesRepository,
    private val videoProgressDelegate: VideoProgressDelegate,
    private val videoLoadedDelegate: VideoLoadedDelegate,
    private val trackingService: TrackingService
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject keeps nothing, so events sent while nobody is subscribed are lost.
     */
    private val eventSubject = PublishSubject.create<UIEvent>()
    internal val events: Observable<UIEvent> = eventSubject

    /** Sizes the posters of legacy images; the screen sets it before the first fetch. */
    lateinit var imageTransformer: ImageTransformer

    /**
     * Only the Media items of the last fetch. The list is empty until a fetch succeeds, so scroll,
     * click and finish actions do nothing before then.
     */
    private var items: List<VideoWallViewModel> = emptyList()
    /**
     * The row treated as current. Each fetch resets it to 0, and scrolls, clicks and finished
     * videos move it.
     */
    private var currentPosition = 0

    internal fun onAction(action: UIAction) {
        when (action) {
            is UIAction.FetchData -> fetch(action.url)
            is UIAction.Scrolled -> onScrolled(action.position)
            is UIAction.ClickedVideo -> onClicked(action.position)
            is UIAction.CancelledCountdown -> {
                // Clears the countdown's row, then shows its play icon; currentPosition stays
                // where it is.
                eventSubject.onNext(UIEvent.ClearUI(action.position))
                eventSubject.onNext(UIEvent.ShowPlayIcon(action.position))
            }
            is UIAction.FinishedVideo -> onFinished()
        }
    }

    private fun fetch(url: String) {
        eventSubject.onNext(UIEvent.LoadingData)
        // Fetched on the io scheduler and handled on the ui scheduler, so onFetched changes items
        // on the UI side. Errors are logged and become an Error event instead of ending the event
        // stream.
        disposables.add(
            fetchRubikContentUseCase.fetchContentItems(url, false, MonitoringContext.VIDEOS)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(::onFetched) { error ->
                    Timber.e(error, "Video wall fetch failed")
                    eventSubject.onNext(UIEvent.Error(error))
                }
        )
    }

    private fun onFetched(response: RubikBaseResponse) {
        // Any other response type is reported as an Error naming its class and leaves items
        // unchanged.
        val content = response as? ContentResponseRubik
        if (content == null) {
            eventSubject.onNext(UIEvent.Error(IllegalStateException("Response ${response::class.java.simpleName} is not a video wall")))
            return
        }
        // Non-Media items are dropped, so positions count only videos. For [Media, other, Media],
        // the items sit at positions 0 and 1.
        items = content.items.filterIsInstance<Media>().map { it.toVideoWallViewModel() }
        currentPosition = 0
        trackingService.trackPageView(content.trackers)
        eventSubject.onNext(UIEvent.FetchedData(items))
    }

    private fun onScrolled(position: Int) {
        // Scrolling while the centred row is already the loaded video sends nothing.
        if (position !in items.indices || videoLoadedDelegate.isLoaded(position)) return
        eventSubject.onNext(UIEvent.Pause)
        // Example: with current 1, a scroll to 3 gives Pause, ClearUI(1), then Play(3) or
        // ShowPlayIcon(3). A scroll back to 1 gives Pause and the play or icon event with no
        // ClearUI.
        if (position != currentPosition) eventSubject.onNext(UIEvent.ClearUI(currentPosition))
        currentPosition = position
        // Play needs the preference on, no guidance message and a video that has not yet started.
        // A started video shows its icon instead of restarting.
        eventSubject.onNext(
            if (canAutoPlay(position) && !videoProgressDelegate.hasStarted(position)) UIEvent.Play(position)
            else UIEvent.ShowPlayIcon(position)
        )
    }

    private fun onClicked(position: Int) {
        // A click on the current row or outside the list does nothing. Otherwise, with current 2
        // and a click on 4: ClearUI(2), then current becomes 4, then ScrollTo(4). When that scroll
        // reports 4, onScrolled sends no second ClearUI.
        if (position == currentPosition || position !in items.indices) return
        eventSubject.onNext(UIEvent.ClearUI(currentPosition))
        currentPosition = position
        eventSubject.onNext(UIEvent.ScrollTo(position))
    }

    private fun onFinished() {
        val next = currentPosition + 1
        // With 3 items and current 2, next is 3 and nothing happens. The wall also stops at a next
        // row that may not start on its own.
        if (next !in items.indices || !canAutoPlay(next)) return
        // The current row moves ahead of the scroll, so the Scrolled action the scroll causes
        // finds the same position and sends no ClearUI.
        currentPosition = next
        eventSubject.onNext(UIEvent.ScrollTo(next))
        eventSubject.onNext(UIEvent.ShowCountdown(next))
    }

    /**
     * Reads the preference on every call, so a change applies from the next action.
     */
    private fun canAutoPlay(position: Int) =
        preferencesRepository.isAutoPlayEnabled && !items[position].hasGuidanceMessage()

    /**
     * Missing metadata gives an empty title, summary and lastUpdated. A missing duration gives 0,
     * and a missing aspect ratio gives 16/9 (about 1.78). Any source type other than Video maps to
     * audio, and topic is always empty.
     */
    private fun Media.toVideoWallViewModel(): VideoWallViewModel = VideoWallViewModel(
        id = source.id,
        lastUpdated = metadata?.timestampMillis
            ?.let { LastUpdated.ShortTimestamp(it, Locale.getDefault().language).toTimestamp(currentTime) }
            .orEmpty(),
        title = metadata?.title.orEmpty(),
        summary = metadata?.summary.orEmpty(),
        topic = "",
        media = MediaCellViewModel(
            id = source.id,
            title = metadata?.title,
            caption = metadata?.caption,
            posterImageId = image?.source?.url,
            contentUrl = metadata?.associatedContentUrl,
            guidanceMessage = metadata?.guidanceMessage,
            isLive = source.isLive,
            duration = source.durationMillis ?: 0L,
            mediaType = if (source.type == Media.Source.Type.Video) MediaItem.MediaType.TYPE_VIDEO else MediaItem.MediaType.TYPE_AUDIO,
            viewAspectRatio = source.aspectRatio ?: (16f / 9f),
            episodePid = source.pid.orEmpty(),
            imageSizeApplier = ImageSizeApplier(imageTransformer, image?.source?.sizingMethod.toSizingMethod())
        )
    )

    /**
     * A null or unlisted sizing method maps to NoWidth.
     */
    private fun uk.co.quarator.rubik.content.sizing.ImageSizingMethod?.toSizingMethod(): ImageSizingMethod = when (this) {
        is ExactWidthMethod -> ExactWidth(widthToken)
        is SpecificWidthsMethod -> SpecificWidths(widthToken, widths)
        is WidthMultipleOfMethod -> WidthMultipleOf(widthToken, multipleOf)
        is LegacyMethod -> Legacy(expectsWidth, supportedWidths)
        else -> NoWidth
    }

    /**
     * Clearing stops an unfinished fetch, so onFetched cannot run after the model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
