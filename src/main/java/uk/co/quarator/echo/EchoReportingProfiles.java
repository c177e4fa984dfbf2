package uk.co.quarator.echo;

import java.util.HashMap;

import uk.co.quarator.echo.enumerations.EchoProfileName;

/**
 * Configuration each reporting profile adds to a delegate's defaults.
 */
public final class EchoReportingProfiles {

    private EchoReportingProfiles() {
    }

    /**
     * The public-service profile reports to comScore and keeps the comScore data on user changes.
     */
    public static HashMap<String, String> getConfigForProfile(EchoProfileName profileName) {
        HashMap<String, String> config = new HashMap<>();
        if (profileName == EchoProfileName.PUBLIC_SERVICE) {
            config.put(EchoConfigKeys.REPORTING_PROFILE, profileName.name().toLowerCase(java.util.Locale.ROOT));
            config.put(EchoConfigKeys.COMSCORE_ENABLED, "true");
            config.put(EchoConfigKeys.COMSCORE_RESET_DATA_ON_USER_STATE_CHANGE, "false");
        }
        return config;
    }
}
