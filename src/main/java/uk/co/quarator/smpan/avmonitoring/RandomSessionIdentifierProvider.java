package uk.co.quarator.smpan.avmonitoring;

import java.util.UUID;

/**
 * Identifies each playback session by a new random identifier.
 */
public final class RandomSessionIdentifierProvider implements SessionIdentifierProvider {

    private String identifier = UUID.randomUUID().toString();

    @Override
    public void newSessionStarted() {
        identifier = UUID.randomUUID().toString();
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }
}
