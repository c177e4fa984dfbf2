/*
 * Adapts the echo Delegate interface onto an AT Internet tracker, passing page views, user
 * actions, media-player events, labels, user identity, cache mode and destination settings to an
 * AtiTag. The constructor builds a tracker from the config map, attaches one media player to the
 * tag, seeds app and media-library labels and starts reporting. The view, user-action and
 * media-event methods drop their calls unless isActive, which needs start() to have run while
 * enabled. A Media must be set before play is reported, and playerActive records a play that has
 * no matching end, so clearMedia can send a stop before the media is dropped. A "link_location"
 * property is parsed into source labels that are merged into view parameters and added properties.
 */
package uk.co.quarator.echo.delegate.ati;

import android.content.Context;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.Tracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.EchoDebugLevel;
import uk.co.quarator.echo.enumerations.EchoEvent;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.enumerations.UserTokenState;
import uk.co.quarator.echo.enumerations.WindowState;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.Delegate;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.property.PropertyUtils;
import uk.co.quarator.echo.util.property.PropertyValue;

public class AtiDelegate implements Delegate {

    /**
     * Kept as the caller's own map, not a copy, so setDestination's write of "destination" is
     * visible to whoever passed it in.
     */
    public HashMap<String, String> config;
    /**
     * Together with started this forms isActive; enabled defaults to true but started to false, so
     * nothing is sent until start() runs.
     */
    public Boolean enabled = true;
    public EchoCacheMode cacheMode;
    /**
     * Stays null until setCacheMode receives ALL or OFFLINE, and flushCache does nothing while it
     * is null.
     */
    public Tracker.OfflineMode offlineMode;


    public Boolean started = false;
    /**
     * Set true on the play or resume path of avPlayEvent and false in avEndEvent, so clearMedia
     * knows whether a stop still has to be sent.
     */
    public Boolean playerActive = false;

    public Tracker tracker;
    /**
     * These empty defaults let setMedia skip copying a player name or version that was never set.
     */
    public String appName = "";
    public String playerName = "";
    public String playerVersion = "";
    public ApplicationType appType;
    public HashMap<String, Object> trackerConfig;
    public AtiTag tag;
    public String viewName;
    /**
     * While this is null, avPlayEvent and clearMedia return without doing anything.
     */
    public Media media;

    /**
     * The tag is stored before setTraceId runs because setTraceId writes straight into the tag.
     */
    public AtiDelegate(String appName,
                       ApplicationType appType,
                       String version,
                       @SuppressWarnings("unused") Context applicationContext,
                       EchoDeviceDataProvider deviceDataProvider,
                       HashMap<String, String> config,
                       AtiTag tag) {

        this.config = config;
        this.tag = tag;
        String traceId = config.get("trace");

        if (traceId != null) {
            setTraceId(traceId);
        }

        HashMap<String, String> initialLabels = new HashMap<>();
        if (appName != null && !appName.isEmpty()) {
            this.appName = appName;
            initialLabels.put("app_name", appName);
        }

        this.appType = appType;
        if (appType != null) {
            initialLabels.put("app_type", appType.toString());
        }

        String mediaLibraryName = "";
        String mlVersion = config.get("ml_version");
        String mlName = config.get("ml_name");

        // The name gets a trailing dash and the version is appended, so name "x" with version
        // "1.2" gives "x-1.2", a name alone gives "x-" and a version alone gives "1.2".
        if (mlName != null && !mlName.isEmpty()) {
            mediaLibraryName = mediaLibraryName + mlName + "-";
        }
        if (mlVersion != null && !mlVersion.isEmpty()) {
            mediaLibraryName = mediaLibraryName + mlVersion;
        }

        if (!mediaLibraryName.isEmpty()) {
            initialLabels.put("ml_version", mediaLibraryName);
        }

        trackerConfig = buildTrackerConfig(this.config);
        // A random UUID is used as the tracker name, so each delegate gets its own tracker from
        // the shared ATInternet instance.
        tracker = ATInternet.getInstance().getTracker(UUID.randomUUID().toString(), trackerConfig);

        MediaPlayer mediaPlayer = tracker.Players().add();
        // The tag is initialised with the tracker and player before any labels are added or
        // reporting starts.
        tag.init(tracker, mediaPlayer);
        tag.addProperties(PropertyUtils.stringsToPropertyValues(initialLabels));
        // setCacheMode returns early on null, so an unparsable cache_mode string is ignored if
        // fromString gives null for it.
        if (this.config.get("cache_mode") != null) {
            setCacheMode(EchoCacheMode.fromString(this.config.get("cache_mode")));
        }
        tag.startReporting();
    }

    /**
     * These values match the fallbacks used in buildTrackerConfig and in getLog, getSslLog and
     * getDomain.
     */
    public static HashMap<String, String> getDefaultConfig() {
        HashMap<String, String> defaultConfig = new HashMap<>(10);

        defaultConfig.put("ati.log", "logw363");
        defaultConfig.put("ati.ssl_log", "logws1363");
        defaultConfig.put("ati.domain", "ati-host.net");
        defaultConfig.put("ati.pixel_path", "/hit.xiti");
        defaultConfig.put("destination", Destination.DEFAULT.getId());
        defaultConfig.put("ati.enabled", "true");

        return defaultConfig;
    }

    public ApplicationType getAppType() {
        return appType;
    }

    /**
     * Each of the four keys falls back to its default only when absent; an empty string in config
     * is passed through as it is.
     */
    public static HashMap<String, Object> buildTrackerConfig(HashMap<String, String> config) {
        HashMap<String, Object> trackerConfig = new HashMap<>(4);

        String log = config.get("ati.log") != null ? config.get("ati.log") : "logw363";
        String sslLog = config.get("ati.ssl_log") != null ? config.get("ati.ssl_log") : "logws1363";
        String domain = config.get("ati.domain") != null ? config.get("ati.domain") : "ati-host.net";
        String pixelPath = config.get("ati.pixel_path") != null ? config.get("ati.pixel_path") : "/hit.xiti";

        trackerConfig.put("log", log);
        trackerConfig.put("logSSL", sslLog);
        trackerConfig.put("domain", domain);
        trackerConfig.put("pixelPath", pixelPath);
        trackerConfig.put("persistIdentifiedVisitor", false);

        return trackerConfig;
    }

    @Override
    public void viewEvent(String viewName, HashMap<String, String> viewParams) {

        if (!isActive()) {
            return;
        }

        // The echo_event key is written into the caller's map itself; with null params nothing is
        // added and withLinkParameters returns null, so the page view goes out with null
        // parameters.
        if (viewParams != null) {
            viewParams.put("echo_event", EchoEvent.VIEW.toString());
        }

        this.viewName = viewName;
        tag.sendPageView(viewName, withLinkParameters(viewParams));
    }

    @Override
    public void userActionEvent(String eventType, String eventName, HashMap<String, String> params) {
        userActionEvent(eventType, eventName, PropertyUtils.stringsToPropertyValues(params));
    }

    @Override
    public void userActionEvent(String eventType, String eventName, Map<String, PropertyValue> params) {
        if (!isActive()) {
            return;
        }
        // A caller-supplied map is changed in place, and any existing echo_event, event_category
        // or event_action entries are overwritten.
        if (params == null) {
            params = new HashMap<>();
        }

        params.put("echo_event", PropertyValue.of(EchoEvent.USERACTION.toString()));
        params.put("event_category", PropertyValue.of(eventType));
        params.put("event_action", PropertyValue.of(eventName));

        tag.sendUserAction(params);
    }

    @Override
    public void avPlayEvent(@SuppressWarnings("unused") long playerId, HashMap<String, String> playerParams) {

        // Calls are ignored with no media, when inactive or when the media already reports
        // playing. While buffering, play only ends the buffering; otherwise the first play sends
        // play and sets playbackStarted, and later plays send resume. For example: setMedia, play
        // sends play, pause, then play sends resume.
        if (media == null || !isActive() || media.getIsPlaying()) {
            return;
        }
        if (media.getIsBuffering()) {
            tag.sendBuffering(false, playerParams);
        } else {
            playerActive = true;
            if (media.getPlaybackStarted()) {
                tag.sendResume(playerParams);
            } else {
                media.setPlaybackStarted(true);
                tag.sendPlay(playerParams);
            }
        }
    }

    @Override
    public void avSeekEvent(@SuppressWarnings("unused") long playerId, HashMap<String, String> seekParams) {

        if (!isActive()) {
            return;
        }

        tag.sendSeek(seekParams);
    }

    /**
     * Rewind and fast forward are both reported as seeks, and their rates are discarded.
     */
    @Override
    public void avRewindEvent(long playerId, @SuppressWarnings("unused") int rewindRate, HashMap<String, String> rewindHashMap) {
        avSeekEvent(playerId, rewindHashMap);
    }

    @Override
    public void avFastForwardEvent(long playerId, @SuppressWarnings("unused") int fastForwardRate, HashMap<String, String> fastForwardHashMap) {
        avSeekEvent(playerId, fastForwardHashMap);
    }

    @Override
    public void avPauseEvent(@SuppressWarnings("unused") long pauseId, HashMap<String, String> pauseHashMap) {

        if (!isActive()) {
            return;
        }

        tag.sendPause(pauseHashMap);
    }


    @Override
    public void avBufferEvent(long bufferId, HashMap<String, String> bufferHashMap) {
        if (!isActive()) {
            return;
        }

        // True marks the start of buffering; avPlayEvent sends false to end it.
        tag.sendBuffering(true, bufferHashMap);
    }

    @Override
    public void avEndEvent(@SuppressWarnings("unused") long endId, HashMap<String, String> endHashMap) {

        if (!isActive()) {
            return;
        }

        // Clearing the flag here means a later clearMedia will not send a second stop.
        playerActive = false;
        tag.sendStop(endHashMap);
    }

    @Override
    public void appForegrounded(@SuppressWarnings("unused") HashMap<String, String> initialParams) {
        // NOOP
    }

    @Override
    public void appBackgrounded(@SuppressWarnings("unused") HashMap<String, String> initialParams) {
        // NOOP
    }

    @Override
    public void userStateChange() {
        // Runs even when inactive; within this class only the constructor starts reporting, so
        // reporting stays stopped after this.
        tag.stopReporting();
    }

    @Override
    public void avUserActionEvent(String action, String actionLabel, @SuppressWarnings("unused") long playerId,
                                  @SuppressWarnings("unused") HashMap<String, String> actionParams) {

        if (!isActive()) {
            return;
        }

        // Only the exact pair echo_hb with echo_hb_5 sends a heartbeat, and every other action is
        // ignored.
        if (action.equals("echo_hb") && actionLabel.equals("echo_hb_5")) {
            tag.sendHeartbeat();
            EchoDebug.log(EchoDebugLevel.INFO, "Performed 5 secone heartbeat", null);
        }
    }

    @Override
    public void addLabels(HashMap<String, String> labels) {
        addProperties(PropertyUtils.stringsToPropertyValues(labels));
    }

    @Override
    public void addLabel(String labelName, String labelValue) {
        // The single-item label and property methods all throw, so callers must use the map and
        // set variants.
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }


    @Override
    public void addManagedLabel(ManagedLabel managedLabel, @SuppressWarnings("unused") String labelValue) {
        // NOOP
    }

    @Override
    public void removeLabels(Set<String> labels) {
        removeProperties(labels);
    }

    @Override
    public void removeLabel(String labelName) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addProperties(HashMap<String, String> properties) {
        addProperties(PropertyUtils.stringsToPropertyValues(properties));
    }

    @Override
    public void addProperty(String name, PropertyValue value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addProperties(Map<String, PropertyValue> properties) {
        // Link-location labels are expanded before the tag sees the properties.
        Map<String, PropertyValue> mergedProperties = mergeLinkProperties(properties);
        tag.addProperties(mergedProperties);
    }

    @Override
    public void addProperty(String name, String value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void removeProperties(Set<String> labels) {
        tag.removeProperties(labels);
    }

    @Override
    public void removeProperty(String propertyName) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void updateBBCUserLabels(BBCUser user) {
        // An unexpired token with a hashed id sends that id, and an unexpired signed-in user
        // without one sends a fixed placeholder. Any other case, including every expired token,
        // clears the id.
        if (user.hasHashedId() && !user.getTokenState().equals(UserTokenState.EXPIRED)) {
            tag.setUserId(user.getHashedId());
        } else if (user.isSignedIn() && !user.getTokenState().equals(UserTokenState.EXPIRED)) {
            tag.setUserId("unidentified-user");
        } else {
            tag.clearUserId();
        }
    }

    @Override
    public void setTraceId(String traceId) {
        HashMap<String, PropertyValue> properties = new HashMap<>();
        properties.put("trace", PropertyValue.of(traceId));
        tag.addProperties(properties);
    }

    /**
     * Returns a new map of the input plus any mapped link labels, which overwrite same-named keys;
     * with no link_location the extracted map is the input itself, so the copy is unchanged.
     */
    public HashMap<String, String> withLinkParameters(HashMap<String, String> eventProperties) {
        if (eventProperties == null) {
            return null;
        }

        HashMap<String, String> allProperties = new HashMap<>(eventProperties);
        HashMap<String, String> linkProperties = extractLinkParameters(eventProperties);
        allProperties.putAll(linkProperties);

        return allProperties;
    }

    @Override
    public void start() {
        // Repeated calls have no effect, and a disabled delegate cannot start until enable() is
        // called.
        if (enabled && !started) {
            started = true;
            EchoDebug.log(EchoDebugLevel.INFO, String.format("ATI Tracker started with config: %s", this.trackerConfig.toString()), null);
        }
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public void disable() {
        // clearMedia is called while still active because it returns early once isActive is false,
        // so this order lets a pending stop be sent before the delegate switches off.
        if (!isActive()) {
            enabled = false;
            return;
        }

        clearMedia();
        enabled = false;
    }

    @Override
    public void clearMedia() {
        if (!isActive() || media == null) {
            return;
        }
        if (playerActive) {
            // Sends the stop with id 0 and no parameters, and this also clears playerActive.
            avEndEvent(0, null);
        }

        tag.clearMedia();
        this.media = null;
    }

    @Override
    public void setMedia(Media media) {
        if (!isActive()) {
            return;
        }

        // Replacing media first clears the old one, sending a stop if it was still playing.
        if (this.media != null) {
            clearMedia();
        }

        this.media = media;
        media.setAppName(this.appName);
        if (appType != null) {
            media.setAppType(appType.toString());
        }

        // Delegate-level player name and version only fill in blanks and never override values
        // already on the media.
        if (!this.playerVersion.isEmpty() && media.getMediaPlayerVersion().isEmpty()) {
            media.setMediaPlayerVersion(this.playerVersion);
        }

        if (!this.playerName.isEmpty() && media.getMediaPlayerName().isEmpty()) {
            media.setMediaPlayerName(this.playerName);
        }

        // An empty stream id is passed when no id on the media is both set and valid.
        String streamId = getMediaId(media) != null ? getMediaId(media) : "";
        int mediaDuration = media.getLengthInSeconds();

        tag.setMedia(media, streamId, mediaDuration);
    }

    @Override
    public void setAppType(ApplicationType appType) {
        this.appType = appType;
        HashMap<String, PropertyValue> appTypeMap = new HashMap<>();
        appTypeMap.put("app_type", PropertyValue.of(appType.toString()));
        tag.addProperties(appTypeMap);
    }

    @Override
    public void setProducer(int producer) {
        tag.setProducer(producer);
    }

    /**
     * A linear search over all destinations; an id that matches none falls back to the default
     * destination's producer.
     */
    public int getProducerIdForDestination(String destinationId) {
        for (Destination destination : Destination.values()) {
            if (destinationId.equals(destination.getId())) {
                return destination.getDefaultProducerId();
            }
        }

        return Destination.DEFAULT.getDefaultProducerId();
    }

    @Override
    public void setCacheMode(EchoCacheMode mode) {
        if (mode == null) {
            return;
        }
        this.cacheMode = mode;
        // Only ALL and OFFLINE change the offline mode; any other mode is still stored and logged
        // but leaves the previous offline mode and tag setting in place.
        switch (mode) {
            case ALL:
                offlineMode = Tracker.OfflineMode.always;
                tag.setCacheMode(offlineMode);
                break;
            case OFFLINE:
                offlineMode = Tracker.OfflineMode.required;
                tag.setCacheMode(offlineMode);
                break;
            default:
                break;
        }
        EchoDebug.log(EchoDebugLevel.INFO, String.format("Set cache Mode: %s", mode.name()), null);
    }

    @Override
    public void flushCache() {
        // Flushing works only after an offline mode has been chosen through setCacheMode.
        if (offlineMode != null) {
            tag.flushCache(offlineMode);
            EchoDebug.log(EchoDebugLevel.INFO, "Flushing cache: This will send all cached events", null);
        }
    }

    @Override
    public void clearCache() {
        tag.clearCache();
        EchoDebug.log(EchoDebugLevel.INFO, "Clearing cache: This will not cached events", null);
    }

    @Override
    public EchoCacheMode getCacheMode() {
        if (cacheMode != null) {
            return cacheMode;
        }
        return null;
    }

    /**
     * Values are turned into strings so link_location can be parsed, then the mapped labels are
     * laid over a copy of the original properties; null input gives null.
     */
    public Map<String, PropertyValue> mergeLinkProperties(Map<String, PropertyValue> allProperties) {

        if (allProperties == null) {
            return null;
        }

        HashMap<String, String> stringProperties = PropertyUtils.getStringsFromPropertyValues(allProperties);
        HashMap<String, String> linkProperties = extractLinkParameters(stringProperties);
        Map<String, PropertyValue> result = new HashMap<>(allProperties);
        result.putAll(PropertyUtils.stringsToPropertyValues(linkProperties));

        return result;
    }

    // Maps the key=value pairs of "link_location" onto the ATI source labels
    public HashMap<String, String> extractLinkParameters(HashMap<String, String> properties) {
        String assetLocation = properties.get("link_location");
        if (assetLocation == null || assetLocation.isEmpty()) {
            // With no link_location the input map itself is returned; otherwise the result holds
            // only mapped source labels, and callers lay it over their own copy.
            return properties;
        }

        HashMap<String, String> echoToAtiMap = new HashMap<>();

        // For example "MEC=email&CPG=spring$XYZ=1" gives src_link_type=email and
        // src_campaign=spring, and XYZ is dropped as unknown.
        echoToAtiMap.put("MEC", "src_link_type");
        echoToAtiMap.put("CPG", "src_campaign");
        echoToAtiMap.put("DCV", "src_medium");
        echoToAtiMap.put("ENT", "src_brand");
        echoToAtiMap.put("ORG", "src_link_origin");
        echoToAtiMap.put("PTR", "src_ptr_name");

        HashMap<String, String> mappedProperties = new HashMap<>();

        // Pairs are split on '$' or '&'. A pair with no '=', an empty or unknown key or an empty
        // value is dropped, and for "MEC=a=b" only "a" is kept.
        for (String k : Arrays.asList(assetLocation.split("\\$|&"))) {
            String[] pair = k.split("=");
            if (pair.length >= 2 && echoToAtiMap.containsKey(pair[0]) && !pair[1].isEmpty()) {
                // When a key repeats, the later pair overwrites the earlier one.
                mappedProperties.put(echoToAtiMap.get(pair[0]), pair[1]);
            }
        }

        return mappedProperties;
    }

    public Boolean isActive() {
        return enabled && started;
    }

    @Override
    public void setBroker(@SuppressWarnings("unused") Broker broker) {
        // NOOP
    }


    @Override
    public String getAppsFlyerUID() {
        // NOOP
        return null;
    }


    @Override
    public void setAppsFlyerUID(@SuppressWarnings("unused") String appsFlyerUID) {
        // NOOP
    }

    @Override
    public boolean requiresLabelCleansing() {
        return true;
    }


    @Override
    public String getATISessionID() {
        // The session id always comes from the tag, and setATISessionID does nothing, so it cannot
        // be set through this delegate.
        return tag.getSessionId();
    }


    @Override
    public void setATISessionID(String tagSessionID) {
        // NOOP
    }


    @Override
    public void updateDeviceId(String deviceId) {
        tag.setDeviceId(deviceId);
    }


    @Override
    public void liveEnrichmentFailed() {
        // NOOP
    }


    @Override
    public void setContentLanguage(@SuppressWarnings("unused") String language) {
        // NOOP
    }


    @Override
    public void liveMediaUpdate(Media liveMedia, long playerId, long endId) {
        // Because media is assigned first, the end event goes out for the new media, and setMedia
        // then calls clearMedia, which clears the tag's media before the new one is set.
        // playerActive is already false by then, so no second stop is sent before play is
        // reported.
        this.media = liveMedia;
        avEndEvent(endId, null);
        setMedia(liveMedia);
        avPlayEvent(playerId, null);
    }

    @Override
    public void setPlayerDelegate(@SuppressWarnings("unused") PlayerDelegate playerDelegate) {
        // NOOP
    }

    @Override
    public void setPlayerIsPopped(@SuppressWarnings("unused") boolean playerIsPopped) {
        // NOOP
    }

    @Override
    public void setPlayerIsSubtitled(@SuppressWarnings("unused") boolean playerIsSubtitled) {
        // NOOP
    }

    @Override
    public void setPlayerVolume(@SuppressWarnings("unused") int playerVolume) {
        // NOOP
    }

    @Override
    public void setPlayerWindowState(@SuppressWarnings("unused") WindowState playerWindowState) {
        // NOOP
    }

    @Override
    public void setMediaLength(long playerId) {
        if (!isActive()) {
            return;
        }

        tag.setMediaLength(playerId);
    }

    @Override
    public void setPlayerName(String playerName) {
        // Stored for later setMedia calls only; media already set is not updated.
        this.playerName = playerName;
    }

    @Override
    public void setPlayerVersion(String playerVersion) {
        this.playerVersion = playerVersion;
    }

    @Override
    public void setCounterName(String counterName) {
        tag.setScreen(counterName);
    }

    @Override
    public void setDestination(Destination destination) {
        // A null destination is treated as the default destination.
        Destination currentDestination = (destination != null) ? destination : Destination.DEFAULT;
        String destinationId = currentDestination.getId();

        this.config.put("destination", destinationId);
        setProducer(getProducerIdForDestination(destinationId));
        // Destination ids must be numeric strings, because parseInt throws on anything else.
        tag.setSiteId(Integer.parseInt(destinationId));

        // Destinations other than test or default get fixed log and domain values, while those two
        // use the config values. setLogs takes the SSL log first.
        if (!Destination.isTestOrDefaultSite(destinationId)) {
            tag.setLogs("a1", "a1");
            tag.setDomain("api.broadcaster.example");
        } else {
            String sslLog = getSslLog();
            String log = getLog();
            tag.setLogs(sslLog, log);
            String domain = getDomain();
            tag.setDomain(domain);
        }

        EchoDebug.log(EchoDebugLevel.INFO, String.format("Now using destination: %s", destinationId), null);
    }

    /**
     * These getters read config when called, so config changes after construction apply on the
     * next setDestination, with the same fallbacks as buildTrackerConfig.
     */
    public String getLog() {
        if (config.get("ati.log") != null) {
            return config.get("ati.log");
        } else {
            return "logw363";
        }
    }

    public String getSslLog() {
        if (config.get("ati.ssl_log") != null) {
            return config.get("ati.ssl_log");
        } else {
            return "logws1363";
        }
    }

    public String getDomain() {
        if (config.get("ati.domain") != null) {
            return config.get("ati.domain");
        } else {
            return "ati-host.net";
        }
    }

    public String getMediaId(Media mediaToPlay) {
        // Ids are tried in a fixed order (version, episode, clip, vp, then service), and the first
        // that is both set and valid wins. For example, an invalid episode id with a valid clip id
        // returns the clip id.
        if (mediaToPlay.getVersionIdObject().isValueSet() && mediaToPlay.getVersionIdObject().isValueValid()) {
            return mediaToPlay.getVersionId();
        }
        if (mediaToPlay.getEpisodeIdObject().isValueSet() && mediaToPlay.getEpisodeIdObject().isValueValid()) {
            return mediaToPlay.getEpisodeId();
        }
        if (mediaToPlay.getClipIdObject().isValueSet() && mediaToPlay.getClipIdObject().isValueValid()) {
            return mediaToPlay.getClipId();
        }
        if (mediaToPlay.getVpIdObject().isValueSet() && mediaToPlay.getVpIdObject().isValueValid()) {
            return mediaToPlay.getVpId();
        }
        if (mediaToPlay.getServiceIdObject().isValueSet() && mediaToPlay.getServiceIdObject().isValueValid()) {
            return mediaToPlay.getServiceId();
        }
        return null;
    }

}
