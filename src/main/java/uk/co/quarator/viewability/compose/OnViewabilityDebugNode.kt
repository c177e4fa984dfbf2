package uk.co.quarator.viewability.compose

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.LocalKoinApplication
import org.koin.compose.error.UnknownKoinContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.internal.ViewabilityService
import uk.co.quarator.viewability.core.internal.ViewabilityServiceContainer
import uk.co.quarator.viewability.core.internal.ViewabilityStatus

/**
 * A DrawModifierNode that draws a coloured overlay based on viewability status.
 *
 * Implements [KoinComponent] so the global [Koin] instance can be used as a fallback
 * when looking up the [ViewabilityServiceContainer].
 *
 * The composition local [localViewabilityDebug] must be `true` to
 * enable the debug overlay.
 */
@OptIn(KoinInternalApi::class)
internal class OnViewabilityDebugNode(
    private var key: Any,
) :
    Modifier.Node(),
    ObserverModifierNode,
    CompositionLocalConsumerModifierNode,
    DrawModifierNode,
    KoinComponent {

    /**
     * Set only by refresh(); draw() skips the overlay while this is false, so the overlay stays
     * off until a container is found.
     */
    private var debugEnabled: Boolean = false
    private var lifecycleOwner: LifecycleOwner? = null
    private var screenKey: Any? = null
    private var service: ViewabilityService? = null
    private var serviceContainer: ViewabilityServiceContainer? = null
    private var statusColour: Color = Color.Transparent
    private var koin: Koin? = null
    private var pollJob: Job? = null
    private var pollCompleted: Boolean = false
    /**
     * All features off until a Koin context with a container is found in onAttach().
     */
    private var config: Config = Config(
        serveEnabled = false,
        viewEnabled = false,
        dwellEnabled = false,
    )

    override fun onAttach() {
        // Clears any colour left from an earlier attachment so the last status is not drawn before
        // the first new poll.
        statusColour = Color.Transparent
        val serviceAndScope = findServiceContext()
        koin = serviceAndScope?.first
        // The container is looked up once and kept across detach and reattach. Config is only read
        // on that first successful lookup, while koin is replaced on every attach.
        if (serviceContainer == null) {
            serviceContainer = serviceAndScope?.second
            koin?.let {
                config = it.scopeRegistry.rootScope.get<Config>()
            }
        }
        // Always start observing - the debug-enabled check happens inside refresh()
        onObservedReadsChanged()
    }

    override fun onDetach() {
        cancelPolling()
    }

    /**
     * Re-observes the composition locals read by [refresh] and runs it again
     * whenever any of them change.
     */
    override fun onObservedReadsChanged() {
        observeReads {
            refresh()
        }
    }

    /**
     * Updates the tracked key and restarts polling when it changed.
     */
    fun update(key: Any) {
        val oldKey = this.key
        this.key = key
        if (key != oldKey) {
            startPolling()
        }
    }

    /**
     * Reads the debug flag and service from the composition locals. When debugging is
     * enabled the service reference and lifecycle owner are refreshed and polling is
     * restarted; otherwise polling stops.
     */
    private fun refresh() {
        // With no container, refresh() leaves debugEnabled false, so nothing is ever drawn or
        // polled.
        val container = serviceContainer ?: return
        // Reading through currentValueOf inside observeReads means any change to these locals
        // calls onObservedReadsChanged() again.
        debugEnabled = currentValueOf(localViewabilityDebug)
        if (debugEnabled) {
            val serviceFromComposition =
                currentValueOf(localViewabilityService)
            if (serviceFromComposition != null) {
                service = serviceFromComposition
            } else {
                val keyFromComposition = currentValueOf(localViewabilityScreenKey)
                screenKey = keyFromComposition
                // With neither a service nor a screen key, this returns early: the previous
                // service and lifecycle owner stay as they were and polling is not restarted.
                if (keyFromComposition == null) return
                service = container.serviceForKey(keyFromComposition)
            }
            lifecycleOwner = currentValueOf(LocalLifecycleOwner)
            startPolling()
        } else {
            cancelPolling()
        }
    }

    /**
     * Starts (or restarts) a coroutine that polls the [service] for viewability status
     * every 100ms while the composition is [Lifecycle.State.RESUMED].
     *
     * Uses [androidx.lifecycle.repeatOnLifecycle] to automatically cancel the loop
     * when the lifecycle leaves RESUMED and restart it when it re-enters.
     * Cancels any previously running poll job before launching a new one.
     */
    private fun startPolling() {
        val currentService = service ?: return
        cancelPolling()
        pollJob = coroutineScope.launch {
            // If lifecycleOwner is null, the job finishes at once without polling.
            lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // do-while polls at least once each time RESUMED is entered, even if an earlier
                // pass already saw completion.
                do {
                    // A missing status is shown as inactive and not completed, so polling
                    // continues.
                    val status = currentService.status(key)
                        ?: ViewabilityStatus(
                            onScreen = false,
                            lastEvent = null,
                            isCompleted = false
                        )
                    // Stored on the node so the loop ends once the status reports completion.
                    this@OnViewabilityDebugNode.pollCompleted = status.isCompleted
                    val newColour = getStatusColour(status, config)
                    // Only redraws when the colour changes, not on every 100ms tick.
                    if (newColour != statusColour) {
                        statusColour = newColour
                        invalidateDraw()
                    }
                    delay(100)
                } while (!pollCompleted)
            }
        }
    }

    private fun cancelPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Tries to find a [ViewabilityServiceContainer] in all known Koin contexts.
     *
     * Tries the [LocalKoinApplication] composition local first. If that has no container, falls
     * back to [currentKoinOrNull] (the global context).
     * Logs an error and returns null if no container is found in either location.
     */
    private fun findServiceContext(): Pair<Koin, ViewabilityServiceContainer>? {
        val app = getLocalKoin()
        val found = findServiceContainer(app)
        if (found != null) return found
        // Fallback to the global context when the composition local has no container.
        val standalone = currentKoinOrNull()
        val foundStandalone = findServiceContainer(standalone)
        if (foundStandalone != null) return foundStandalone
        Log.e(
            "Viewability",
            "Unable to find a ViewabilityServiceContainer in any Koin context"
        )
        return null
    }

    /**
     * Returns the root-scope [ViewabilityServiceContainer] from the given [koin] paired with its koin,
     * or null if not found.
     */
    private fun findServiceContainer(koin: Koin?): Pair<Koin, ViewabilityServiceContainer>? {
        // Only the root scope is searched.
        val container = koin?.scopeRegistry?.rootScope?.getOrNull<ViewabilityServiceContainer>()
        return container?.let { koin to it }
    }

    /**
     * Safely obtains the current Koin instance from the global context.
     * Returns null if the global Koin hasn't been started or has been stopped.
     */
    private fun currentKoinOrNull(): Koin? = try {
        // getKoin() throws IllegalStateException when global Koin is not started.
        getKoin()
    } catch (_: IllegalStateException) {
        null
    }

    /**
     * Reads the Koin instance from the composition local [LocalKoinApplication].
     * Returns null if no Koin context is provided there.
     */
    private fun getLocalKoin(): Koin? = try {
        currentValueOf(LocalKoinApplication).getValue()
    } catch (_: UnknownKoinContext) {
        null
    }

    /**
     * Draws the content plus, when debugging is enabled, an overlay in the
     * colour of the current status.
     */
    override fun ContentDrawScope.draw() {
        drawContent()
        if (debugEnabled) {
            // With no size given, the rect covers the whole draw area. It is transparent until the
            // first poll.
            drawRect(
                color = statusColour
            )
        }
    }
}
