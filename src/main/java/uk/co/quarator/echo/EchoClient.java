/*
 * Fans analytics calls out to a list of delegates that is fixed at construction, and tracks media
 * through a broker. The constructor merges the configuration, builds the delegates, then pushes
 * the destination, counter name and user to them, and starts unless auto start is switched off.
 * Label maps go through copy, so every delegate gets its own map and null arrives as an empty map.
 * Media calls expect setPlayerDelegate first, then setMedia, which builds a live or on-demand
 * broker; play starts it, while pause, buffer and end stop it. A live play sent before the
 * stream's first timestamp is held in suppressedPlayLabels until liveTimestampUpdate or
 * releaseSuppressedPlay sends it.
 */
package uk.co.quarator.echo;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.echo.delegate.ati.AtiDelegate;
import uk.co.quarator.echo.delegate.ati.AtiTag;
import uk.co.quarator.echo.delegate.comscore.CSAppTag;
import uk.co.quarator.echo.delegate.comscore.ComScoreDelegate;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.EssError;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.echo.enumerations.UserStateChangeType;
import uk.co.quarator.echo.identity.UserPromiseHelper;
import uk.co.quarator.echo.identity.UserPromiseHelperResult;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.Delegate;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.echo.interfaces.LiveInterface;
import uk.co.quarator.echo.interfaces.OnDemandInterface;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.live.LiveBroker;
import uk.co.quarator.echo.live.Schedule;
import uk.co.quarator.echo.network.AsyncHttpClient;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.property.PropertyValue;

/**
 * The Echo the app holds. It makes one delegate per enabled back end (ATI, comScore) from the
 * configuration (over the delegates' defaults) and fans every call out to them. Delegates take
 * labels and properties as maps only, so single ones are sent as maps of one; each delegate gets
 * its own copy of an event's labels. While media is set, a broker (live or on demand) tracks its
 * position and sends the heartbeats.
 */
public class EchoClient implements Echo, LiveInterface, OnDemandInterface {

    /**
     * Merged settings: ATI defaults, then comScore defaults, then the caller's map. Each delegate
     * receives its own copy, so later changes to this map are seen by setMedia's ESS reads but not
     * by the delegates.
     */
    public final HashMap<String, String> config;
    /**
     * Filled only in the constructor, with ATI added before comScore, so first-non-null getters
     * such as getATISessionID ask ATI first.
     */
    public final List<Delegate> delegates = new ArrayList<>();
    public final UserPromiseHelper userPromiseHelper;
    public Destination destination;
    public EchoCacheMode cacheMode;
    public PlayerDelegate playerDelegate;
    public Media media;
    public Broker broker;
    public Schedule schedule;
    /**
     * Changed by enable and disable. The constructor makes it true unless ECHO_ENABLED is exactly
     * "false".
     */
    public boolean enabled;
    public boolean started = false;
    /**
     * A live play that waits for the stream's first timestamp; released by releaseSuppressedPlay.
     */
    public HashMap<String, String> suppressedPlayLabels;
    /**
     * True while a live play waits in suppressedPlayLabels. It is cleared by setMedia, pause, end
     * and a release.
     */
    public boolean playSuppressed = false;

    public EchoClient(String appName, ApplicationType appType, String startCounterName, Context context,
                      HashMap<String, String> config, BBCUser user) {
        // This order sets precedence: for a key in both default maps the comScore value wins, and
        // the caller's value replaces either default.
        this.config = AtiDelegate.getDefaultConfig();
        this.config.putAll(ComScoreDelegate.getDefaultConfig());
        this.config.putAll(config);

        EchoDeviceDataProvider deviceDataProvider = new EchoDeviceDataProvider(context);
        userPromiseHelper = new UserPromiseHelper(deviceDataProvider, null, false);

        // Stays empty if the package lookup throws, so the delegates are still built, with an
        // empty version.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignore) {
            // no version label
        }
        // Only the exact string "true" enables a back end, so a missing key or "TRUE" leaves it
        // out.
        if ("true".equals(this.config.get(EchoConfigKeys.ATI_ENABLED))) {
            delegates.add(new AtiDelegate(appName, appType, version, context, deviceDataProvider,
                    new HashMap<>(this.config), new AtiTag()));
        }
        // comScore also needs validateConfig to accept the merged map. If it does not, no comScore
        // delegate is made and nothing is reported.
        if ("true".equals(this.config.get(EchoConfigKeys.COMSCORE_ENABLED)) && ComScoreDelegate.validateConfig(this.config)) {
            delegates.add(new ComScoreDelegate(appName, appType, startCounterName, context, deviceDataProvider,
                    new CSAppTag(), new HashMap<>(this.config)));
        }

        // Set after the delegates exist so this loop reaches them. setProducer(null) later reads
        // this value for the default producer.
        destination = destinationFrom(this.config.get(EchoConfigKeys.DESTINATION));
        for (Delegate delegate : delegates) {
            delegate.setDestination(destination);
            delegate.setCounterName(startCounterName);
        }
        cacheMode = EchoCacheMode.fromString(this.config.get(EchoConfigKeys.ECHO_CACHE_MODE));

        // This is the opposite default from the back-end flags: anything but the exact string
        // "false", including a missing key, counts as enabled. ECHO_AUTO_START below follows the
        // same rule.
        enabled = !"false".equals(this.config.get(EchoConfigKeys.ECHO_ENABLED));
        // Runs before start, so every delegate has the user, the device id and the user labels
        // before it is started.
        setBBCUser(user);
        if (!"false".equals(this.config.get(EchoConfigKeys.ECHO_AUTO_START))) {
            start();
        }
    }

    /**
     * A destination named by its enum name or its id; anything else is DEFAULT.
     */
    public static Destination destinationFrom(String value) {
        // The name match ignores case and the id match is exact; for example "default" matches
        // DEFAULT by name. String.valueOf turns a null value into "null", so the name test cannot
        // throw.
        for (Destination destination : Destination.values()) {
            if (destination.name().equalsIgnoreCase(String.valueOf(value)) || destination.getId().equals(value)) {
                return destination;
            }
        }
        return Destination.DEFAULT;
    }

    private static HashMap<String, String> copy(Map<String, String> labels) {
        // Null becomes an empty map, and each call returns a new map, so no two delegates share
        // one.
        return labels == null ? new HashMap<>() : new HashMap<>(labels);
    }

    // *** Lifecycle

    @Override
    public void start() {
        started = true;
        for (Delegate delegate : delegates) {
            delegate.start();
        }
    }

    @Override
    public void enable() {
        enabled = true;
        for (Delegate delegate : delegates) {
            delegate.enable();
        }
    }

    @Override
    public void disable() {
        enabled = false;
        // The broker is stopped before the delegates are disabled, so position tracking ends with
        // the disable. The broker field itself is kept.
        stopBroker();
        for (Delegate delegate : delegates) {
            delegate.disable();
        }
    }

    // *** Labels and properties

    @Override
    public void addProperty(String label, String value) {
        // Goes through addProperties, so each delegate still receives a separate map.
        HashMap<String, String> properties = new HashMap<>();
        properties.put(label, value);
        addProperties(properties);
    }

    @Override
    public void addProperty(String label, PropertyValue value) {
        Map<String, PropertyValue> properties = new HashMap<>();
        properties.put(label, value);
        addProperties(properties);
    }

    @Override
    public void addProperties(HashMap<String, String> properties) {
        for (Delegate delegate : delegates) {
            delegate.addProperties(copy(properties));
        }
    }

    @Override
    public void addProperties(Map<String, PropertyValue> properties) {
        // properties must not be null here, because the HashMap copy constructor throws
        // NullPointerException on null.
        for (Delegate delegate : delegates) {
            delegate.addProperties(new HashMap<>(properties));
        }
    }

    @Override
    public void removeProperty(String label) {
        removeProperties(Collections.singleton(label));
    }

    @Override
    public void removeProperties(Set<String> propertyNames) {
        // The same set object goes to every delegate, whereas the label and property maps are
        // copied for each delegate.
        for (Delegate delegate : delegates) {
            delegate.removeProperties(propertyNames);
        }
    }

    @Override
    public void addManagedLabel(ManagedLabel label, String value) {
        for (Delegate delegate : delegates) {
            delegate.addManagedLabel(label, value);
        }
    }

    @Override
    public void addLabel(String label, String value) {
        HashMap<String, String> labels = new HashMap<>();
        labels.put(label, value);
        addLabels(labels);
    }

    @Override
    public void addLabels(HashMap<String, String> labels) {
        // Each delegate receives a fresh copy, so anything one delegate adds to its map is not
        // seen by the next.
        for (Delegate delegate : delegates) {
            delegate.addLabels(copy(labels));
        }
    }

    @Override
    public void removeLabel(String label) {
        removeLabels(Collections.singleton(label));
    }

    @Override
    public void removeLabels(Set<String> labels) {
        for (Delegate delegate : delegates) {
            delegate.removeLabels(labels);
        }
    }

    // *** Events

    @Override
    public void viewEvent(String name, HashMap<String, String> labels) {
        for (Delegate delegate : delegates) {
            delegate.viewEvent(name, copy(labels));
        }
    }

    @Override
    public void userActionEvent(String category, String action, HashMap<String, String> labels) {
        for (Delegate delegate : delegates) {
            delegate.userActionEvent(category, action, copy(labels));
        }
    }

    @Override
    public void userActionEvent(String category, String action, Map<String, PropertyValue> labels) {
        for (Delegate delegate : delegates) {
            // The same null-to-empty rule as copy, written out because copy only accepts
            // string-valued maps.
            delegate.userActionEvent(category, action, labels == null ? new HashMap<>() : new HashMap<>(labels));
        }
    }

    @Override
    public void appForegrounded(HashMap<String, String> additionalLabels) {
        for (Delegate delegate : delegates) {
            delegate.appForegrounded(copy(additionalLabels));
        }
    }

    @Override
    public void appBackgrounded(HashMap<String, String> additionalLabels) {
        for (Delegate delegate : delegates) {
            delegate.appBackgrounded(copy(additionalLabels));
        }
    }

    @Override
    public void setCounterName(String counterName) {
        for (Delegate delegate : delegates) {
            delegate.setCounterName(counterName);
        }
    }

    @Override
    public void setTraceId(String traceId) {
        for (Delegate delegate : delegates) {
            delegate.setTraceId(traceId);
        }
    }

    @Override
    public String getATISessionID() {
        // Returns the first non-null id in delegate order, or null when no delegate has one or no
        // delegate was built.
        for (Delegate delegate : delegates) {
            String id = delegate.getATISessionID();
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    @Override
    public void setATISessionID(String id) {
        for (Delegate delegate : delegates) {
            delegate.setATISessionID(id);
        }
    }

    @Override
    public String getAppsFlyerUID() {
        // The same first-non-null search as getATISessionID.
        for (Delegate delegate : delegates) {
            String id = delegate.getAppsFlyerUID();
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    @Override
    public void setAppsFlyerUID(String id) {
        for (Delegate delegate : delegates) {
            delegate.setAppsFlyerUID(id);
        }
    }

    @Override
    public void setContentLanguage(String contentLanguage) {
        for (Delegate delegate : delegates) {
            delegate.setContentLanguage(contentLanguage);
        }
    }

    @Override
    public EchoCacheMode getCacheMode() {
        return cacheMode;
    }

    @Override
    public void setCacheMode(EchoCacheMode cacheMode) {
        // Also stored here, so getCacheMode answers without asking a delegate.
        this.cacheMode = cacheMode;
        for (Delegate delegate : delegates) {
            delegate.setCacheMode(cacheMode);
        }
    }

    @Override
    public void clearCache() {
        for (Delegate delegate : delegates) {
            delegate.clearCache();
        }
    }

    @Override
    public void flushCache() {
        for (Delegate delegate : delegates) {
            delegate.flushCache();
        }
    }

    // *** Producer and user

    /**
     * Null means the destination's default producer.
     */
    @Override
    public void setProducer(Producer producer) {
        // Delegates receive the numeric id, not the enum. With null, the id comes from the
        // destination the constructor resolved through destinationFrom.
        int producerId = producer != null ? producer.getId() : destination.getDefaultProducerId();
        for (Delegate delegate : delegates) {
            delegate.setProducer(producerId);
        }
    }

    @Override
    public void setProducer(String producer) {
        // A null or blank name falls back to the destination's default producer through the enum
        // overload.
        if (producer == null || producer.trim().isEmpty()) {
            setProducer((Producer) null);
            return;
        }
        try {
            // The name is trimmed and upper-cased with Locale.ROOT so the match does not depend on
            // the device locale; for example " xyz " is looked up as "XYZ". An unknown name is
            // reported, and the delegates' producer stays as it was.
            setProducer(Producer.valueOf(producer.trim().toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException e) {
            EchoDebug.reportError(new RuntimeException("Unknown producer: " + producer), false);
        }
    }

    /**
     * Stores the user; a new device id reaches the delegates, a changed user ends their session.
     * Null is a signed-out user.
     */
    @Override
    public void setBBCUser(BBCUser user) {
        BBCUser newUser = user != null ? user : new BBCUser(false, null, null, null, null);
        // Read before setBbcUser so the comparison below can tell whether this call changed the
        // id.
        String previousDeviceId = userPromiseHelper.getDeviceId();
        UserPromiseHelperResult result = userPromiseHelper.setBbcUser(newUser);
        // A null change type counts as no change, the same as NONE.
        boolean userChanged = result.getUserStateChangeType() != null
                && result.getUserStateChangeType() != UserStateChangeType.NONE;
        for (Delegate delegate : delegates) {
            if (userChanged) {
                // For each delegate the order is state change, then device id, then user labels,
                // so the labels arrive after the change has been signalled.
                delegate.userStateChange();
            }
            if (result.getDeviceId() != null && !result.getDeviceId().equals(previousDeviceId)) {
                delegate.updateDeviceId(result.getDeviceId());
            }
            // Sent on every call, whether or not anything changed.
            delegate.updateBBCUserLabels(newUser);
        }
    }

    // *** Media

    @Override
    public void setPlayerDelegate(PlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
        for (Delegate delegate : delegates) {
            delegate.setPlayerDelegate(playerDelegate);
        }
    }

    @Override
    public void setPlayerName(String playerName) {
        for (Delegate delegate : delegates) {
            delegate.setPlayerName(playerName);
        }
    }

    @Override
    public void setPlayerVersion(String playerVersion) {
        for (Delegate delegate : delegates) {
            delegate.setPlayerVersion(playerVersion);
        }
    }

    /**
     * Needs the player delegate first (setPlayerDelegate): without it no position is tracked.
     */
    @Override
    public void setMedia(Media media) {
        // The old broker is stopped and any waiting live play is dropped before the new media is
        // stored, so nothing from the previous item is sent against the new one.
        stopBroker();
        this.media = media;
        playSuppressed = false;
        broker = null;
        if (media == null) {
            // With null media the delegates are not called, and the broker stays null.
            return;
        }
        if (playerDelegate == null) {
            // The media still reaches the delegates below, together with a null broker.
            EchoDebug.reportError(new RuntimeException("setMedia called before setPlayerDelegate: media position is not tracked"), true);
        } else if (media.isLive()) {
            // ESS is used only when USE_ESS is exactly "true" and ESS_URL is set. HTTPS stays on
            // unless ESS_HTTPS_ENABLED is exactly "false". A Schedule is made for every live media
            // item, even without ESS.
            boolean useEss = "true".equals(config.get(EchoConfigKeys.USE_ESS)) && config.get(EchoConfigKeys.ESS_URL) != null;
            schedule = new Schedule(new AsyncHttpClient());
            if (useEss) {
                schedule.fetchDataFromEss(Schedule.generateEssUrl(config.get(EchoConfigKeys.ESS_URL), media,
                        !"false".equals(config.get(EchoConfigKeys.ESS_HTTPS_ENABLED))));
            }
            broker = new LiveBroker(playerDelegate, new Playhead(), media, this, useEss, schedule);
        } else {
            broker = new OnDemandBroker(playerDelegate, new Playhead(), media, this);
        }
        // Each delegate receives the broker before the media.
        for (Delegate delegate : delegates) {
            delegate.setBroker(broker);
            delegate.setMedia(media);
        }
    }

    @Override
    public void setMediaLength(long mediaLength) {
        if (media == null) {
            EchoDebug.reportError(new RuntimeException("setMediaLength called without media"), false);
            return;
        }
        // The length is written to the held media object as well as sent to each delegate.
        media.setLength(mediaLength);
        for (Delegate delegate : delegates) {
            delegate.setMediaLength(mediaLength);
        }
    }

    private boolean hasMedia(String event) {
        // Reports the problem instead of throwing, with the event name in the message; for example
        // a play gives "play event without media: call setMedia first".
        if (media == null) {
            EchoDebug.reportError(new RuntimeException(event + " event without media: call setMedia first"), false);
            return false;
        }
        return true;
    }

    private void stopBroker() {
        if (broker != null) {
            broker.stop();
        }
    }

    /**
     * A live play before the stream's first timestamp waits for it (see releaseSuppressedPlay).
     */
    @Override
    public void avPlayEvent(long position, HashMap<String, String> labels) {
        if (!hasMedia("play")) {
            return;
        }
        // The broker is positioned and started before the suppression check, so tracking runs even
        // while the play itself waits.
        if (broker != null) {
            broker.setPosition(position);
            broker.start();
        }
        // On live media a raw timestamp of 0 means no stream timestamp yet. For example, a play at
        // 0 before the first timestamp sets playSuppressed, keeps a copy of its labels and sends
        // nothing. A later release then sends the play at the broker's position at that time.
        if (media.isLive() && broker != null && broker.getRawTimestamp() == 0) {
            playSuppressed = true;
            suppressedPlayLabels = copy(labels);
            return;
        }
        sendPlay(position, labels);
    }

    private void sendPlay(long position, Map<String, String> labels) {
        for (Delegate delegate : delegates) {
            delegate.avPlayEvent(position, copy(labels));
        }
        // The media flags change only after every delegate has been sent the play.
        media.setIsPlaying(true);
        media.setIsBuffering(false);
    }

    @Override
    public void avPauseEvent(long position, HashMap<String, String> labels) {
        if (!hasMedia("pause")) {
            return;
        }
        // Clearing the flag drops a live play that is still waiting, so it is not sent after the
        // pause.
        playSuppressed = false;
        stopBroker();
        for (Delegate delegate : delegates) {
            delegate.avPauseEvent(position, copy(labels));
        }
        media.setIsPlaying(false);
    }

    @Override
    public void avPauseEvent(long position, Map<String, String> labels) {
        // copy returns a HashMap, so this call picks the HashMap overload instead of calling
        // itself, and null labels become an empty map.
        avPauseEvent(position, copy(labels));
    }

    @Override
    public void avBufferEvent(long position, HashMap<String, String> labels) {
        if (!hasMedia("buffer")) {
            return;
        }
        // Unlike pause and end, playSuppressed is left as it is, so a live play that was waiting
        // before the buffering can still be released.
        stopBroker();
        for (Delegate delegate : delegates) {
            delegate.avBufferEvent(position, copy(labels));
        }
        media.setIsPlaying(false);
        media.setIsBuffering(true);
    }

    @Override
    public void avSeekEvent(long position, HashMap<String, String> labels) {
        if (!hasMedia("seek")) {
            return;
        }
        if (broker != null) {
            // Only the position moves; the broker stays started or stopped, as it was.
            broker.setPosition(position);
        }
        for (Delegate delegate : delegates) {
            delegate.avSeekEvent(position, copy(labels));
        }
    }

    @Override
    public void avEndEvent(long position, HashMap<String, String> labels) {
        if (!hasMedia("end")) {
            return;
        }
        // Follows the same steps as pause: the waiting play is dropped and the broker stopped
        // before the delegates hear of the end.
        playSuppressed = false;
        stopBroker();
        for (Delegate delegate : delegates) {
            delegate.avEndEvent(position, copy(labels));
        }
        media.setIsPlaying(false);
    }

    // *** Reports from the brokers

    @Override
    public void avUserActionEvent(String category, String action, long position, HashMap<String, String> labels) {
        for (Delegate delegate : delegates) {
            delegate.avUserActionEvent(category, action, position, copy(labels));
        }
    }

    @Override
    public void liveMediaUpdate(Media media, long position, long previousPosition) {
        // Replaces the held media with the object passed in, so later events and setMediaLength
        // act on that object.
        this.media = media;
        for (Delegate delegate : delegates) {
            delegate.liveMediaUpdate(media, position, previousPosition);
        }
    }

    @Override
    public void liveTimestampUpdate(long timestamp) {
        // The timestamp value itself is not used; its arrival only releases a waiting play.
        if (playSuppressed) {
            releaseSuppressedPlay();
        }
    }

    @Override
    public void releaseSuppressedPlay() {
        // The media check guards sendPlay, which writes to media. Without a broker the play is
        // sent at position 0.
        if (playSuppressed && media != null) {
            playSuppressed = false;
            // Sends the labels kept at play time with the broker's current position, not the
            // position the play arrived with.
            sendPlay(broker != null ? broker.getPosition() : 0, suppressedPlayLabels);
        }
    }

    @Override
    public void setEssSuccess(boolean success) {
        // Without media the ESS result is dropped.
        if (media != null) {
            media.setEnrichedWithEssData(success);
        }
    }

    @Override
    public void setEssError(EssError error, String code) {
        // The error and its code both go into the reported message, and then every delegate is
        // told that live enrichment failed.
        EchoDebug.reportError(new RuntimeException("Live schedule error " + error + " (" + code + ")"), false);
        for (Delegate delegate : delegates) {
            delegate.liveEnrichmentFailed();
        }
    }
}
