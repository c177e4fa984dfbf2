package uk.co.quarator.smpan.avmonitoring;

/** Names the current play session in AV monitoring; a new session starts with each intent to play. */
public interface SessionIdentifierProvider {
    void newSessionStarted();

    String getIdentifier();
}
