/*
 * Idle state with no decoder. Every player event is ignored except a request for new content,
 * which moves to StatePreparing. That state's constructor creates the decoder. The state registers
 * itself as an event-bus producer for its own class.
 */
package uk.co.quarator.smpan.playercontroller.fsm.states;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.PlayerController;
import uk.co.quarator.smpan.playercontroller.fsm.FSM;
import uk.co.quarator.smpan.playercontroller.fsm.State;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public final class StateUnprepared extends State implements EventBus.ProducerFor<StateUnprepared> {

    private final EventBus eventBus;
    private PlayerController playerController;

    public StateUnprepared(PlayerController playerController, EventBus eventBus){
        this.playerController = playerController;
        this.eventBus = eventBus;
    }

    @Override
    public void becomeActive() {
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void playEvent() {
    }

    @Override
    public void pauseEvent() {
    }

    @Override
    public void stopEvent() {
    }

    @Override
    public void errorEvent(SMPError error) {
    }

    @Override
    public void decoderReadyEvent() {

    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {

    }

    @Override
    public void prepareToPlayNewContentAtPosition(MediaPosition mediaPosition){
        // Building StatePreparing creates the decoder during this call, before the transition
        // happens.
        getFSM().transitionTo(new StatePreparing(playerController, eventBus, mediaPosition));
    }

    @Override
    public void registerProducer() {
        eventBus.registerProducer(StateUnprepared.class, this);
    }

    @Override
    public void deregisterProducer() {
        eventBus.unregisterProducer(StateUnprepared.class);
    }

    @Override
    public void invoke(EventBus.Consumer<StateUnprepared> consumer) {
        consumer.invoke(this);
    }

    public FSM getFSM() {
        return playerController.FSM;
    }
}
