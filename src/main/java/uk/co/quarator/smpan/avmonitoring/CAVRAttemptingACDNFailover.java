/*
 * Reports each CDN failover attempt as an error. The constructor registers a bus handler for
 * CDNFailoverAttemptStartedEvent. On every event, the handler builds an errored heartbeat from the
 * builder's current state and passes it, with an AttemptCDNFailoverSMPError, to the reporting
 * object.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.resolution.CDNFailoverAttemptStartedEvent;

class CAVRAttemptingACDNFailover {

    /**
     * Holds the handler that monitorForACDNFailoverAttempt registered; nothing in this class reads
     * it afterwards.
     */
    private final EventBus.Consumer<CDNFailoverAttemptStartedEvent> cdnFailoverAttemptStartedEventConsumer;

    public CAVRAttemptingACDNFailover(EventBus eventBus, final CommonAvReporting commonAvReporting, final HeartbeatBuilder heartbeatBuilder) {
        cdnFailoverAttemptStartedEventConsumer = monitorForACDNFailoverAttempt(eventBus, commonAvReporting, heartbeatBuilder);
    }

    EventBus.Consumer<CDNFailoverAttemptStartedEvent> monitorForACDNFailoverAttempt(
            EventBus eventBus,
            final CommonAvReporting commonAvReporting,
            final HeartbeatBuilder heartbeatBuilder) {
        EventBus.Consumer<CDNFailoverAttemptStartedEvent> handler = new EventBus.Consumer<CDNFailoverAttemptStartedEvent>() {
            @Override
            public void invoke(CDNFailoverAttemptStartedEvent event) {
                // The heartbeat carries whatever the builder last captured from its own
                // subscriptions, so its content depends on which events reached the builder before
                // this one.
                HeartBeat heartbeat = heartbeatBuilder.makeErroredHeartbeat();
                commonAvReporting.trackError(heartbeat, new AttemptCDNFailoverSMPError());
            }
        };

        // Each call of this method subscribes a further handler.
        eventBus.register(CDNFailoverAttemptStartedEvent.class, handler);

        return handler;
    }
}
