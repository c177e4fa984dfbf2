package uk.co.quarator.smpan.stats.ui

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PausePressed
import uk.co.quarator.smpan.stats.StatisticsSender

/**
 * The consumer is typed Any but registered only for PausePressed; the payload is ignored.
 */
internal class PausePressedStat(private val userInteractionStatistics: UserInteractionStatisticsProvider,
                                eventBus: EventBus) : EventBus.Consumer<Any> {
    init {
        eventBus.register(PausePressed::class.java, this)
    }

    override fun invoke(payload: Any) {
        // Each PausePressed event records one "pause" action, so repeated pauses are counted
        // separately.
        userInteractionStatistics.trackAction(
                UserInteractionStatisticsProvider.UIAction(
                        "positiveActionPerformed",
                        "pause"),
                StatisticsSender.CUSTOM_PARAMS)
    }
}
