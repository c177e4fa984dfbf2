/*
 * Tracks the most recent fatal playback error by listening on an event bus. Media resolver errors
 * and exhausted CDN events store their SMPError, then announce a FatalErrorInvokedEvent on the
 * same bus. A stop request, or a state transition out of the error state, clears the stored error.
 * Registration happens in the constructor, so the adapter is listening as soon as it is built.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent;
import uk.co.quarator.smpan.playercontroller.fsm.StateTransitionEvent;
import uk.co.quarator.smpan.playercontroller.fsm.states.StateError;

public class FatalErrorListenerAdapter {

    /**
     * This is a raw consumer: any StopInvokedEvent clears the error regardless of the payload's
     * content.
     */
    private final EventBus.Consumer stopInvokedConsumer = new EventBus.Consumer() {
        @Override
        public void invoke(Object o) {
            fatalErrorPayload = null;
        }
    };

    /**
     * Only transitions whose previous state is StateError clear the error; entering the error
     * state or moving between other states leaves it unchanged.
     */
    private final EventBus.Consumer<StateTransitionEvent> leavingErrorStateConsumer = new EventBus.Consumer<StateTransitionEvent>() {
        @Override
        public void invoke(StateTransitionEvent payload) {
            if (payload.previousState instanceof StateError) {
                fatalErrorPayload = null;
            }
        }
    };

    private final EventBus.Consumer<MediaResolverErrorEvent> mediaResolverErrorConsumer;

    private final EventBus.Consumer<AvailableCDNsExhaustedEvent> availableCDNsExhaustedEventConsumer;
    private SMPError fatalErrorPayload = null;

    /**
     * These consumers are built here because they need the eventBus passed in. All four are handed
     * to eventBus.register before the constructor returns.
     */
    public FatalErrorListenerAdapter(final EventBus eventBus) {

        mediaResolverErrorConsumer = new EventBus.Consumer<MediaResolverErrorEvent>() {
            @Override
            public void invoke(MediaResolverErrorEvent payload) {
                invokeFatalErrorListeners(payload.smpError, eventBus);
            }
        };

        availableCDNsExhaustedEventConsumer = new EventBus.Consumer<AvailableCDNsExhaustedEvent>() {
            @Override
            public void invoke(AvailableCDNsExhaustedEvent payload) {
                invokeFatalErrorListeners(payload.smpError, eventBus);
            }
        };

        eventBus.register(StopInvokedEvent.class, stopInvokedConsumer);
        eventBus.register(MediaResolverErrorEvent.class, mediaResolverErrorConsumer);
        eventBus.register(AvailableCDNsExhaustedEvent.class, availableCDNsExhaustedEventConsumer);
        eventBus.register(StateTransitionEvent.class, leavingErrorStateConsumer);
    }

    /**
     * The payload is stored before the announcement is made, and a later error overwrites an
     * earlier one without waiting for it to be cleared.
     */
    private void invokeFatalErrorListeners(final SMPError payload, EventBus eventBus) {
        fatalErrorPayload = payload;
        eventBus.announce(new FatalErrorInvokedEvent());
    }

    /**
     * Empty marker event that carries no error, so the payload itself stays in this adapter.
     */
    public static final class FatalErrorInvokedEvent { }
}
