package uk.co.quarator.smpan.playercontroller.fsm;

/** The FSM moved from one state to another (possibly of the same class). */
public final class StateTransitionEvent {
    public final State newState;
    public final State oldState;

    public StateTransitionEvent(State newState, State oldState) {
        this.newState = newState;
        this.oldState = oldState;
    }

    public boolean isStateChange() {
        return newState.getClass() != oldState.getClass();
    }
}
