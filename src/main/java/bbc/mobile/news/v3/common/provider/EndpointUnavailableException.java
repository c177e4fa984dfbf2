/*
 * Checked exception carrying the flagpole state that made an endpoint unusable; its message is
 * that flagpole's description.
 */
package bbc.mobile.news.v3.common.provider;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole;

public class EndpointUnavailableException extends Exception {
    private final Flagpole flagpole;

    public EndpointUnavailableException(Flagpole flagpole) {
        super(flagpole.getDescription());
        this.flagpole = flagpole;
    }

    public Flagpole getFlagpole() {
        return flagpole;
    }
}
