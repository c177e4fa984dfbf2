package uk.co.quarator.smpan.playercontroller.fsm;

/** The FSM moved from one state to another (possibly of the same class). */
public final class StateTransitionEvent {
    public final State newState;
    public final State previousState;

    public StateTransitionEvent(State newState, State previousState) {
        this.newState = newState;
        this.previousState = previousState;
    }

    public State getState() {
        return newState;
    }

    public boolean isStateChange() {
        return newState.getClass() != previousState.getClass();
    }
}
