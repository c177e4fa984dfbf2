/*
 * Logs each user interface action reported by the player, together with its data map, as one line
 * through AndroidLogger.
 */
package bbc.mobile.news.v3.media;

import java.util.Map;

import uk.co.quarator.smpan.logging.AndroidLogger;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public class LoggingUserInteractionStatisticsProvider implements UserInteractionStatisticsProvider {

    public AndroidLogger logger;

    public LoggingUserInteractionStatisticsProvider() {
        logger = new AndroidLogger();
    }

    @Override
    public void trackAction(final UIAction action, final Map<String, String> data) {

        // The message is built inside a lambda, and it calls toString on data, so a null map
        // throws when the message is built.
        logger.log(() -> "UserInteractionStats " + action + " " + data.toString());
    }
}
