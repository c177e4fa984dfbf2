/*
 * Times each buffering spell and reports it to the monitoring client, as "timeToBuffer.recovered"
 * when playing resumes or "timeToBuffer.failed" when a fatal error comes first. Only the buffering
 * consumer is registered from the start. Each buffering event records the start time in
 * startBufferingTime and registers the playing and fatal-error consumers. Whichever of those fires
 * first unregisters both and reports the elapsed time.
 */
package uk.co.quarator.smpan.monitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.FatalErrorListenerAdapter;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateBuffering;
import uk.co.quarator.smpan.playercontroller.fsm.states.StatePlaying;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

final class MonitorDurationOfBuffering {

    private final MonitoringClient monitoringClient;

    private TimeStamp startBufferingTime;
    /**
     * The consumers are kept in fields because unregister is given the same instance that was
     * registered.
     */
    private final EventBus.Consumer<StatePlaying> statePlayingEventConsumer;
    private final EventBus.Consumer<StateBuffering> bufferingInvokedEventConsumer;
    private final EventBus.Consumer<FatalErrorListenerAdapter.FatalErrorInvokedEvent>fatalErrorStateConsumer;

    MonitorDurationOfBuffering(final Clock clock, MonitoringClient monitoringClient,
                               final EventBus eventBus) {


        this.monitoringClient = monitoringClient;

        this.statePlayingEventConsumer = new EventBus.Consumer<StatePlaying>() {
            @Override
            public void invoke(StatePlaying statePlaying) {
                // Removing both here stops a later fatal error from being timed against a spell
                // that has already recovered, and playing events outside buffering go unheard.
                eventBus.unregister(FatalErrorListenerAdapter.FatalErrorInvokedEvent.class, fatalErrorStateConsumer);
                eventBus.unregister(StatePlaying.class, this);

                TimeStamp bufferingEndTime = clock.time();
                // Elapsed time is end minus start; a start reading of 10000 and an end of 12500
                // give 2500 in the clock's units.
                TimeStamp timeChange = bufferingEndTime.subtracting(startBufferingTime);

                bufferingEnded(timeChange);
            }
        };

        this.bufferingInvokedEventConsumer = new EventBus.Consumer<StateBuffering>() {
            @Override
            public void invoke(StateBuffering stateBuffering) {
                startBufferingTime = clock.time();
                // The fatal-error consumer is created below this one, but the field is read only
                // when this event runs, after the constructor has assigned it.
                eventBus.register(StatePlaying.class, statePlayingEventConsumer);
                eventBus.register(FatalErrorListenerAdapter.FatalErrorInvokedEvent.class, fatalErrorStateConsumer);

                long positionInMilliseconds = stateBuffering.getMediaProgress().getPositionInMilliseconds();
                bufferingStarted(positionInMilliseconds);

            }
        };

        this.fatalErrorStateConsumer = new EventBus.Consumer<FatalErrorListenerAdapter.FatalErrorInvokedEvent>() {
            @Override
            public void invoke(FatalErrorListenerAdapter.FatalErrorInvokedEvent fatalError) {
                // Mirrors the playing consumer: it removes both listeners so a later return to
                // playing is not timed as a recovery.
                eventBus.unregister(FatalErrorListenerAdapter.FatalErrorInvokedEvent.class, this);
                eventBus.unregister(StatePlaying.class, statePlayingEventConsumer);

                TimeStamp bufferingEndTime = clock.time();
                TimeStamp timeChange = bufferingEndTime.subtracting(startBufferingTime);

                bufferingEndedWithFailure(timeChange);
            }
        };

        // This is the only registration made at construction; the other two are armed for each
        // buffering spell.
        eventBus.register(StateBuffering.class, bufferingInvokedEventConsumer);
    }


    private void bufferingEnded(TimeStamp timeStamp) {
        monitoringClient.timer("timeToBuffer.recovered", timeStamp);
    }

    private void bufferingStarted(long speed) {
    }

    private void bufferingEndedWithFailure(TimeStamp timeChange) {
        monitoringClient.timer("timeToBuffer.failed", timeChange);
    }

}
