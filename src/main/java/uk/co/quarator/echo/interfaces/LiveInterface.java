package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.EssError;

/**
 * What a LiveBroker reports back: heartbeats, schedule results and changes of broadcast.
 */
public interface LiveInterface {

    void avUserActionEvent(String category, String action, long position, HashMap<String, String> labels);

    void liveMediaUpdate(Media media, long position, long previousPosition);

    void liveTimestampUpdate(long timestamp);

    void releaseSuppressedPlay();

    void setEssSuccess(boolean success);

    void setEssError(EssError error, String code);
}
