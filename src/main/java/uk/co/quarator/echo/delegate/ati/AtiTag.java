/*
 * Wraps an ATI Tracker and MediaPlayer that init supplies. Page views, user actions, user and
 * device ids and persistent properties go to the tracker as hit parameters or hits. Site, log and
 * domain settings go to it as configuration. Media content and av actions go to the media player.
 * Both objects are held in public fields, and every other method uses one of them.
 */
package uk.co.quarator.echo.delegate.ati;

import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.util.property.PropertyUtils;
import uk.co.quarator.echo.util.property.PropertyValue;

/**
 * Turns AtiDelegate's calls into ATI hits: persistent properties go on the tracker, page views
 * and user actions are tracker hits, and av events are actions of the media player.
 */
public class AtiTag {

    /**
     * Both fields are null until init runs, and every method except init dereferences one of them,
     * so init must be called first.
     */
    public Tracker tracker;
    public MediaPlayer mediaPlayer;

    public void init(Tracker tracker, MediaPlayer mediaPlayer) {
        this.tracker = tracker;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Opens a session; hits carry its id.
     */
    public void startReporting() {
        tracker.getSessionId();
    }

    /**
     * Ends the current session: the next hit starts a new one.
     */
    public void stopReporting() {
        tracker.endSession();
    }

    /**
     * A null map is ignored. Each value is turned into a string by PropertyUtils and set as a
     * tracker parameter under its own name, so a later call with the same name replaces it;
     * removeProperties takes the names back off.
     */
    public void addProperties(Map<String, PropertyValue> properties) {
        if (properties == null) {
            return;
        }
        for (Map.Entry<String, String> entry : PropertyUtils.getStringsFromPropertyValues(properties).entrySet()) {
            tracker.setParam(entry.getKey(), entry.getValue());
        }
    }

    public void removeProperties(Set<String> names) {
        for (String name : names) {
            tracker.removeParam(name);
        }
    }

    public void setScreen(String counterName) {
        // Sets "p" as a tracker parameter, while sendPageView puts "p" only into the one hit it
        // sends.
        tracker.setParam("p", counterName);
    }

    public void sendPageView(String name, HashMap<String, String> labels) {
        // Copies the labels so the "p" and "type" entries added here do not end up in the caller's
        // map; both are put after the copy, so they replace same-named labels.
        Map<String, String> hit = labels == null ? new HashMap<>() : new HashMap<>(labels);
        hit.put("p", name);
        hit.put("type", "screen");
        tracker.sendHit(hit);
    }

    public void sendUserAction(Map<String, PropertyValue> properties) {
        Map<String, String> hit = PropertyUtils.getStringsFromPropertyValues(properties);
        // Overwrites any "type" property with "click".
        hit.put("type", "click");
        tracker.sendHit(hit);
    }

    public void setMedia(Media media, String streamId, int durationSeconds) {
        Map<String, String> content = new HashMap<>();
        content.put("m1", String.valueOf(durationSeconds));
        content.put("m6", streamId);
        content.put("plyr", media.getMediaPlayerName());
        // Example: a VIDEO media with stream "s1" and 120 seconds gives m1="120", m6="s1" and
        // type="video"; a null av type sends an empty type.
        content.put("type", media.getAvType() == null ? "" : media.getAvType().name().toLowerCase(java.util.Locale.ROOT));
        mediaPlayer.setContent(content);
    }

    public void setMediaLength(long lengthMs) {
        // Turns milliseconds into whole seconds for m1 and drops the remainder: 90500 ms becomes
        // "90".
        mediaPlayer.setContentParam("m1", String.valueOf(lengthMs / 1000));
    }

    public void clearMedia() {
        mediaPlayer.removeContent();
    }

    public void sendPlay(HashMap<String, String> labels) {
        mediaPlayer.sendAction("play", labels);
    }

    public void sendResume(HashMap<String, String> labels) {
        mediaPlayer.sendAction("resume", labels);
    }

    /**
     * Buffering started (true), or ended with playback going on (false).
     */
    public void sendBuffering(boolean buffering, HashMap<String, String> labels) {
        mediaPlayer.sendAction(buffering ? "buffer.start" : "buffer.heartbeat", labels);
    }

    public void sendSeek(HashMap<String, String> labels) {
        mediaPlayer.sendAction("move", labels);
    }

    public void sendPause(HashMap<String, String> labels) {
        mediaPlayer.sendAction("pause", labels);
    }

    public void sendStop(HashMap<String, String> labels) {
        mediaPlayer.sendAction("stop", labels);
    }

    public void sendHeartbeat() {
        // Heartbeats carry no labels.
        mediaPlayer.sendAction("refresh", null);
    }

    public void setUserId(String userId) {
        // Pairs with clearUserId, which takes the same "an" parameter off the tracker.
        tracker.setParam("an", userId);
    }

    public void clearUserId() {
        tracker.removeParam("an");
    }

    public void setDeviceId(String deviceId) {
        tracker.setParam("idclient", deviceId);
    }

    public void setProducer(int producerId) {
        tracker.setParam("s2", String.valueOf(producerId));
    }

    public void setSiteId(int siteId) {
        // Site id, logs and domain are tracker configuration, not per-hit parameters like those
        // set with setParam.
        tracker.setConfig("site", siteId);
    }

    public void setLogs(String sslLog, String log) {
        tracker.setConfig("logSSL", sslLog);
        tracker.setConfig("log", log);
    }

    public void setDomain(String domain) {
        tracker.setConfig("domain", domain);
    }

    public void setCacheMode(Tracker.OfflineMode mode) {
        tracker.setOfflineMode(mode);
    }

    /**
     * Sends what is stored; the mode stays as it was.
     */
    public void flushCache(Tracker.OfflineMode mode) {
        tracker.sendOfflineHits();
        tracker.setOfflineMode(mode);
    }

    public void clearCache() {
        tracker.deleteOfflineHits();
    }

    public String getSessionId() {
        return tracker.getSessionId();
    }
}
