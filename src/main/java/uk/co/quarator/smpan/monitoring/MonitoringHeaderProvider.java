package uk.co.quarator.smpan.monitoring;

import java.util.Map;

/**
 * The request headers a monitoring report adds to a manifest parse failure.
 */
public interface MonitoringHeaderProvider {
    Map<String, String> getHeaders();
}
