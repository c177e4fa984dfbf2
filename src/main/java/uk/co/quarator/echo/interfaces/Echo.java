package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.Producer;

/**
 * The tracking client the app holds: lifecycle, labels and events (LifecycleActions), plus the
 * producer, the signed-in user and the media being played.
 */
public interface Echo extends LifecycleActions {

    void setProducer(Producer producer);

    /**
     * By producer name; a name that is no Producer is ignored.
     */
    void setProducer(String producer);

    void setBBCUser(BBCUser user);

    void setPlayerDelegate(PlayerDelegate playerDelegate);

    void setPlayerName(String playerName);

    void setPlayerVersion(String playerVersion);

    void setMedia(Media media);

    void setMediaLength(long mediaLength);

    void avPlayEvent(long position, HashMap<String, String> labels);

    void avPauseEvent(long position, HashMap<String, String> labels);

    void avBufferEvent(long position, HashMap<String, String> labels);

    void avSeekEvent(long position, HashMap<String, String> labels);

    void avEndEvent(long position, HashMap<String, String> labels);
}
