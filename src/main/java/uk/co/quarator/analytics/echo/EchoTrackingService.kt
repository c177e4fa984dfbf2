/*
 * Sends each analytics event to an Echo instance, mapping it with the Echo extension functions.
 * Every event first resets the producer to the default. A content page view may then replace it
 * with its own producer. Mapping failures for actions and page views are logged, not thrown.
 */
package uk.co.quarator.analytics.echo

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import timber.log.Timber

public class EchoTrackingService(
    @JvmField val echo: Echo,
    defaultProducer: Producer?,
) : TrackingService {
    @JvmField val producer: Producer? = defaultProducer

    override fun setEnabled(enabled: Boolean) {
        if (enabled) echo.enable() else echo.disable()
    }

    override fun track(event: Event) {
        // This runs before every event because the Content branch may change the producer. The
        // reset stops that override from carrying into the next event.
        echo.setProducer(producer)
        when (event) {
            is Event.Action -> {
                // When mapping returns null, nothing is sent and only an error is logged.
                event.toEchoUserAction()?.let { userAction ->
                    echo.userActionEvent(
                        userAction.actionType,
                        userAction.actionName,
                        HashMap(userAction.eventLabels)
                    )
                } ?: Timber.e("Error mapping echo user action event")
            }

            is Event.Navigate -> {
                echo.viewEvent(
                    event.name,
                    HashMap(event.toLabels())
                )
            }

            is Event.Content -> {
                // A page view producer overrides the default, but only for this event.
                event.toEchoPageView()?.let {
                    if (it.producer != null) {
                        echo.setProducer(it.producer)
                    }
                    echo.viewEvent(
                        it.counterName,
                        HashMap(it.toLabels())
                    )
                    Timber.d("Echo Page View: ${it.toLabels()}")
                } ?: Timber.e("Error mapping echo page view event")

                // The same Content event can also emit a user action from a separate v2 event
                // payload. If that mapping fails, it is skipped without logging.
                event.findAtiV2Event()?.let {
                    it.toUserAction()?.let { userAction ->
                        echo.userActionEvent(
                            userAction.actionType,
                            userAction.actionName,
                            HashMap(userAction.eventLabels)
                        )
                    }
                }
            }

            is Event.UserBagEvent -> {
                // The whole label payload is sent as one value under a single key.
                val labels = hashMapOf("custom_event_json" to event.labels)
                echo.userActionEvent(
                    event.actionType,
                    event.actionName,
                    labels
                )
            }
        }
    }

    /**
     * Payload type names that the extension functions match to pick which payload to map.
     */
    public companion object {
        const val ATI_V1_TRACKER = "ati_v1"
        const val ATI_V2_TRACKER = "ati_v2"
        const val ATI_V2_EVENT_TRACKER = "ati_v2_event"
    }
}
