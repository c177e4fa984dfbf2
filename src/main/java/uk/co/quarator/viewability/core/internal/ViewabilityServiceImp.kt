/*
 * Tracks, per key, whether an item of one screen counts as on screen and drives a timer for it.
 * addVisible works out what fraction of the item's area is shown, treats anything below
 * serveThreshold as a removal, and otherwise creates or reuses a ViewabilityItem and starts a
 * coroutine on the main dispatcher that waits for the item's next event, sends it, and repeats
 * until the item has none left. removeVisible and pause cancel these coroutines, and resume
 * restarts the ones still visible. The map and the paused flag are shared with those coroutines.
 */
package uk.co.quarator.viewability.core.internal

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.Event

/**
 * Tracks the items of one screen. An item shown at or above config.serveThreshold of its area is
 * timed; below config.visibilityThreshold it can only be served. Times come from a
 * [TimestampProvider] in koin, else the uptime clock.
 */
internal class ViewabilityServiceImp(
    private val config: Config,
    koin: Koin,
) : ViewabilityService {

    /**
     * Pairs an item with whether it is counted as on screen and the coroutine timing it; job is
     * null while nothing is being timed.
     */
    private class Tracked(val item: ViewabilityItem) {
        var visible = false
        var job: Job? = null
    }

    private val timestampProvider: TimestampProvider =
        koin.getOrNull<TimestampProvider>() ?: TimestampProvider.UPTIME
    /**
     * With SupervisorJob, a timer coroutine that fails does not cancel the timers of the other
     * items.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val items = hashMapOf<Any, Tracked>()
    /**
     * While this is true, start launches nothing, so an item added during a pause is marked
     * visible but is only timed after resume.
     */
    private var paused = false

    /**
     * Null only for a key never added; entries are never removed, so a removed item still reports
     * a status with onScreen false.
     */
    override fun status(key: Any): ViewabilityStatus? = items[key]?.let {
        ViewabilityStatus(onScreen = it.visible, lastEvent = it.item.lastEvent(), isCompleted = it.item.isCompleted())
    }

    override fun addVisible(
        key: Any,
        boundsInWindow: Rect,
        size: IntSize,
        requestedEvents: RequestedEvents,
        onEvent: (Event) -> Unit,
        onComplete: () -> Unit
    ) {
        // For example, a 200x100 item whose bounds in the window are 200x50 gives 10000 / 20000 =
        // 0.5. A zero area gives 0, which is below any positive serveThreshold.
        val area = size.width.toFloat() * size.height
        val fraction = if (area > 0f) boundsInWindow.width * boundsInWindow.height / area else 0f
        if (fraction < config.serveThreshold) {
            removeVisible(key)
            return
        }
        val serveOnly = fraction < config.visibilityThreshold
        // Only the event types the caller asked for reach onEvent, but completion is reported
        // either way.
        val callback: (Event, Boolean) -> Unit = { event, completed ->
            if (requestedEvents.wants(event)) onEvent(event)
            if (completed) onComplete()
        }
        val tracked = items.getOrPut(key) { Tracked(ViewabilityItem(config, timestampProvider, callback)) }
        // Set again on every call, so an existing item reports to the lambdas from the latest
        // call.
        tracked.item.setCallback(callback)
        if (tracked.item.isCompleted()) return
        // Restarts only when the item newly appears or crosses visibilityThreshold in either
        // direction. Repeated calls in the same state leave the running timer alone.
        if (!tracked.visible || tracked.item.isServeOnly() != serveOnly) {
            tracked.visible = true
            tracked.item.setAppeared(serveOnly)
            start(tracked)
        }
    }

    override fun removeVisible(key: Any) {
        // Unknown keys are ignored. The entry is kept, so a later addVisible carries on with the
        // same item.
        val tracked = items[key] ?: return
        tracked.visible = false
        tracked.job?.cancel()
        tracked.job = null
    }

    override fun pause() {
        paused = true
        // Visible flags are kept so that resume knows which items to restart.
        items.values.forEach { it.job?.cancel(); it.job = null }
    }

    override fun resume() {
        paused = false
        items.values.filter { it.visible }.forEach {
            it.item.updateTimestamps()
            start(it)
        }
    }

    override fun config(): Config = config

    private fun start(tracked: Tracked) {
        // Cancelling the earlier job first keeps at most one loop running per item.
        tracked.job?.cancel()
        if (paused) return
        tracked.job = scope.launch {
            while (true) {
                // A null result ends the loop. A wait of 300 delays 300 ms and then sends, and a
                // wait of 0 or less sends at once.
                val wait = tracked.item.millisUntilNextEvent() ?: break
                if (wait > 0) delay(max(wait, 1L))
                tracked.item.send()
            }
        }
    }

    private fun RequestedEvents.wants(event: Event): Boolean = when (event) {
        is Event.Serve -> useServe
        is Event.View -> useView
        is Event.Dwell -> useDwell
    }
}
