/*
 * Turns each MediaResolverErrorEvent from the event bus into one "error" user-interaction
 * statistic. The constructor registers the instance with the bus, and invoke picks the action name
 * from the event's error type, then passes it to trackAction with the custom parameters.
 */
package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent
import uk.co.quarator.smpan.stats.StatisticsSender

internal class MediaSelectorErrorStat(private val userInteractionStatistics: UserInteractionStatisticsProvider,
                                      eventBus: EventBus) : EventBus.Consumer<MediaResolverErrorEvent> {
    init {
        eventBus.register(MediaResolverErrorEvent::class.java, this)
    }

    /**
     * Only PlayableContentNotAvailableError gets its own action name; every other error type falls
     * into the single fallback action.
     */
    override fun invoke(event: MediaResolverErrorEvent) = when (event.smpError) {
        is PlayableContentNotAvailableError -> {
            val action = UserInteractionStatisticsProvider.UIAction(
                    "error",
                    "dash_unavailable")
            userInteractionStatistics.trackAction(action, StatisticsSender.CUSTOM_PARAMS)
        }
        else -> {
            val action = UserInteractionStatisticsProvider.UIAction(
                    "error",
                    "error_1052")
            userInteractionStatistics.trackAction(action, StatisticsSender.CUSTOM_PARAMS)
        }
    }
}
