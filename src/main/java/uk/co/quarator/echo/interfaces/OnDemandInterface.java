package uk.co.quarator.echo.interfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * What an OnDemandBroker reports back: heartbeats and the pause at the end of the media.
 */
public interface OnDemandInterface {

    void avUserActionEvent(String category, String action, long position, HashMap<String, String> labels);

    void avPauseEvent(long position, Map<String, String> labels);
}
