/*
 * Declares what every back end must accept: av events carrying a position and a label map, the
 * media and its length, player and app settings, and the user's labels and device id. Lifecycle
 * actions come from LifecycleActions.
 */
package uk.co.quarator.echo.interfaces;

import java.util.HashMap;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.WindowState;

/**
 * One reporting back end (ATI, comScore) that a client fans each call out to.
 */
public interface Delegate extends LifecycleActions {

    void avPlayEvent(long position, HashMap<String, String> labels);

    void avPauseEvent(long position, HashMap<String, String> labels);

    void avBufferEvent(long position, HashMap<String, String> labels);

    void avEndEvent(long position, HashMap<String, String> labels);

    void avSeekEvent(long position, HashMap<String, String> labels);

    /**
     * Rewind and fast forward also pass the playback speed.
     */
    void avRewindEvent(long position, int speed, HashMap<String, String> labels);

    void avFastForwardEvent(long position, int speed, HashMap<String, String> labels);

    void avUserActionEvent(String category, String action, long position, HashMap<String, String> labels);

    void setMedia(Media media);

    void clearMedia();

    void setMediaLength(long mediaLength);

    /**
     * Passes both the new and the previous position along with the updated media.
     */
    void liveMediaUpdate(Media media, long position, long previousPosition);

    void liveEnrichmentFailed();

    void setBroker(Broker broker);

    void setPlayerDelegate(PlayerDelegate playerDelegate);

    void setPlayerName(String playerName);

    void setPlayerVersion(String playerVersion);

    void setPlayerIsPopped(boolean playerIsPopped);

    void setPlayerIsSubtitled(boolean playerIsSubtitled);

    void setPlayerVolume(int playerVolume);

    void setPlayerWindowState(WindowState playerWindowState);

    void setAppType(ApplicationType appType);

    void setDestination(Destination destination);

    /**
     * Takes the numeric id, as given by Producer.getId or Destination.getDefaultProducerId; NEWS,
     * for example, gives 64.
     */
    void setProducer(int producerId);

    void updateBBCUserLabels(BBCUser user);

    void updateDeviceId(String deviceId);

    void userStateChange();

    /**
     * Whether label keys and values must be cleansed before they reach this delegate.
     */
    boolean requiresLabelCleansing();
}
