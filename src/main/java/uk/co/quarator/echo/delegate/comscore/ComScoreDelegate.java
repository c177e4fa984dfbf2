/*
 * Adapts a generic analytics delegate interface onto one CSAppTag, turning configuration, label
 * changes and lifecycle calls into label writes and tag calls. The constructor rewrites the
 * configured endpoint, seeds fixed labels and copies identifiers onto the tag. Only view and
 * user-action events reach the tag's view and hidden calls, and only once the delegate is both
 * enabled and started. Label maps pass through addLabels and addProperties into the tag's
 * setLabels, while removals write null for each label. Most media and player callbacks are empty,
 * and the single-label add and remove methods throw UnsupportedOperationException.
 */
package uk.co.quarator.echo.delegate.comscore;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import uk.co.quarator.echo.BBCUser;
import uk.co.quarator.echo.EchoReportingProfiles;
import uk.co.quarator.echo.Media;
import uk.co.quarator.echo.device.EchoDeviceDataProvider;
import uk.co.quarator.echo.enumerations.ApplicationType;
import uk.co.quarator.echo.enumerations.Destination;
import uk.co.quarator.echo.enumerations.EchoCacheMode;
import uk.co.quarator.echo.enumerations.EchoEvent;
import uk.co.quarator.echo.enumerations.EchoProfileName;
import uk.co.quarator.echo.enumerations.ManagedLabel;
import uk.co.quarator.echo.enumerations.Orientation;
import uk.co.quarator.echo.enumerations.UserTokenState;
import uk.co.quarator.echo.enumerations.WindowState;
import uk.co.quarator.echo.interfaces.Broker;
import uk.co.quarator.echo.interfaces.Delegate;
import uk.co.quarator.echo.interfaces.PlayerDelegate;
import uk.co.quarator.echo.util.EchoDebug;
import uk.co.quarator.echo.util.StringUtils;
import uk.co.quarator.echo.util.cleansing.LabelValidator;
import uk.co.quarator.echo.util.property.PropertyUtils;
import uk.co.quarator.echo.util.property.PropertyValue;

public class ComScoreDelegate implements Delegate {

    /**
     * Placeholder written in place of a managed-label value that fails validation, and also the
     * value the constructor seeds for the site label.
     */
    public static final String INVALID_DATA_VALUE = "invalid-data";
    public Broker broker;
    /**
     * Together with started, this gates event reporting through isActive; enable and disable act
     * only when the flag actually changes, so repeated calls do nothing.
     */
    public Boolean enabled = Boolean.TRUE;
    /**
     * Set only by start() and never reset in this class, so disabling and then re-enabling resumes
     * reporting without another start.
     */
    public Boolean started = Boolean.FALSE;
    public Context context = null;
    public EchoCacheMode cacheMode = null;
    public CSAppTag appTag = null;
    public EchoDeviceDataProvider deviceDataProvider = null;
    protected ArrayList<HashMap<String, String>> clips = new ArrayList<>();
    public String playerName = null;
    public String playerVersion = null;
    public ApplicationType appType;


    /**
     * The passed config map is changed in place, so callers see the final comscore.url afterwards.
     * Order matters: the URL is prefixed first, then the optional test override replaces it, and
     * only then is the endpoint check made that decides whether a site label is needed.
     */
    public ComScoreDelegate(final String appName, final ApplicationType appType, final String name,
            final Context context, final EchoDeviceDataProvider deviceDataProvider,
            final CSAppTag appTag,
            final HashMap<String, String> echoConfigProperties) {

        this.appTag = appTag;
        this.deviceDataProvider = deviceDataProvider;
        this.appType = appType;

        echoConfigProperties.put("comscore.url",
                "https://sb." + echoConfigProperties.get("comscore.url") + "/p2");

        boolean testEnabled = Boolean.parseBoolean(echoConfigProperties.get("test.enabled"));
        String testUrl = echoConfigProperties.get("test.url");
        if (testEnabled && testUrl != null && !testUrl.equals("")) {
            this.appTag.setLabel("comscore_endpoint", echoConfigProperties.get("comscore.url"));
            echoConfigProperties.put("comscore.url", testUrl + "/comscore");
        }

        // This check runs after the test override, so a test URL without "sa.quarator.co.uk" also gets
        // ns_site. comscore.site must then be present, because trim() is called on it.
        if (usesComScoreEndpoint(echoConfigProperties)) {
            this.appTag.setLabel("ns_site", echoConfigProperties.get("comscore.site").trim());
        }

        this.appTag.setLabel("name", name);
        this.appTag.setLabel("app_name", appName);
        if (appType != null) {
            this.appTag.setLabel("app_type", appType.toString());
        }

        this.appTag.setLabel("ns_ap_i3", "");

        //Cache mode
        setCacheMode(EchoCacheMode.fromString(echoConfigProperties.get("cache_mode")));

        // Set Trace Id
        if (echoConfigProperties.containsKey("trace")) {
            this.appTag.setLabel("trace", echoConfigProperties.get("trace"));
        }

        this.appTag.setLabel("ml_name", echoConfigProperties.get("ml_name"));
        this.appTag.setLabel("ml_version", echoConfigProperties.get("ml_version"));

        this.appTag.setLabel("bbc_site", INVALID_DATA_VALUE);

        // This local shadows the field and only picks between enable() and disable() at the end; a
        // missing key means enabled. The field already starts TRUE, so the enable() call changes
        // nothing, and only the disable path has an effect, clearing the tag cache.
        Boolean enabled = Boolean.TRUE;
        String enabledStr = echoConfigProperties.get("enabled");
        if (enabledStr != null) {
            enabled = Boolean.parseBoolean(echoConfigProperties.get("enabled"));
        }

        // The customer id is copied only when present and non-empty; otherwise whatever the tag
        // already holds stays.
        if (echoConfigProperties.get("comscore.customer_id") != null &&
            !echoConfigProperties.get("comscore.customer_id").equals("")) {
            appTag.customerId = echoConfigProperties.get("comscore.customer_id");
        }

        this.context = context;
        if (null != context) {
            appTag.packageName = context.getPackageName();
        }
        appTag.comScoreUrl = echoConfigProperties.get("comscore.url");

        // A null context or a failed package lookup throws here and is swallowed, leaving
        // appVersion unchanged.
        try {
            appTag.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignore) {
        }

        if (enabled) {
            this.enable();
        } else {
            this.disable();
        }
    }

    /**
     * A new instance is enabled but not started, so it reports nothing until start() is called.
     */
    private Boolean isActive() {
        return (this.enabled && this.started);
    }

    /**
     * Used by the constructor and by validateConfig; true means the site label is required.
     */
    public static boolean usesComScoreEndpoint(final HashMap<String, String> echoConfigProperties) {
        // comscore.url must be present, since contains() on a null value throws. Any URL that
        // lacks "sa.quarator.co.uk" counts as a ComScore endpoint.
        return !echoConfigProperties.get("comscore.url").contains("sa.quarator.co.uk");
    }

    /**
     * The profile settings are applied after the three defaults, so any of those keys that the
     * profile also sets override them.
     */
    public static HashMap<String, String> getDefaultConfig() {
        HashMap<String, String> defaultConfig = new HashMap<>();
        defaultConfig.put("comscore.enabled", "true");
        defaultConfig.put("comscore.url","scorecardresearch.com");
        defaultConfig.put("comscore.site", "bbc");
        HashMap<String, String> profileConfig = EchoReportingProfiles.getConfigForProfile(EchoProfileName.PUBLIC_SERVICE);
        defaultConfig.putAll(profileConfig);
        return defaultConfig;
    }

    /**
     * Only URL and site problems make the result false; an enabled flag other than "true" or
     * "false" is reported but leaves the result unchanged. For example, url
     * "scorecardresearch.com" with a blank site gives false, while a URL containing the marker
     * host with no site gives true.
     */
    public static boolean validateConfig(HashMap<String, String> config) {
        boolean configValid = true;
        String enabled = config.get("comscore.enabled");
        if (!"true".equals(enabled) && !"false".equals(enabled)) {
            EchoDebug.reportError(new RuntimeException("Invalid Comscore Config ComScore enabled flag must be 'true' or 'false'." +
                    " Not valid: '" + enabled + "'"), true);
        }
        String url = config.get("comscore.url");
        if (null != url && url.trim().length() != 0) {
            if (usesComScoreEndpoint(config)) {
                String site = config.get("comscore.site");
                if (null != site && site.trim().length() != 0) {
                    configValid = true;
                } else {
                    EchoDebug.reportError(new RuntimeException("Invalid ComScore Config: Invalid configuration for EchoConfigKeys.COMSCORE_SITE: '" + site + "'"), true);
                    configValid = false;
                }
            } else {
                configValid = true;
            }
        } else {
            EchoDebug.reportError(new RuntimeException("Invalid ComScore Config: Invalid configuration for EchoConfigKeys.COMSCORE_URL: '" + url + "'"), true);
            configValid = false;
        }
        return configValid;
    }

    @Override
    public boolean requiresLabelCleansing() {
        return true;
    }

    /**
     * The given map is changed and returned, not copied, so the caller's map gains echo_event; a
     * null map is replaced by a new one.
     */
    public final HashMap<String, String> withEchoEvent (final String event, final HashMap<String, String> labels) {
        HashMap<String, String> hashMap = (null == labels) ? new HashMap<String, String>() : labels;
        hashMap.put("echo_event", event);
        return hashMap;
    }

    // *** PROPERTIES
    // ********************************************************************************

    @Override
    public void addLabel(final String name, final String value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addLabels(final HashMap<String, String> values) {
        addProperties(values);
    }

    @Override
    public void addManagedLabel(final ManagedLabel key, final String value) {
        // Invalid values are not rejected but swapped for the placeholder, so the key is still
        // written.
        String labelValue = LabelValidator.isValidManagedLabel(key, value) ? value : INVALID_DATA_VALUE;
        appTag.setLabel(key.toString(), labelValue);
    }


    @Override
    public void addProperty(final String name, final String value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addProperty(final String name, final PropertyValue value) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void addProperties(final HashMap<String, String> values) {
        // addLabels and the PropertyValue overload both end in this single setLabels call.
        appTag.setLabels(values);
    }

    @Override
    public void addProperties(Map<String, PropertyValue> labels) {
        addProperties(PropertyUtils.getStringsFromPropertyValues(labels));
    }


    @Override
    public void appBackgrounded(final HashMap<String, String> labels) {
        this.appTag.onExitForeground();
    }

    @Override
    public void appForegrounded(final HashMap<String, String> labels) {
        this.appTag.onEnterForeground();
    }

    @Override
    public void avBufferEvent(final long seconds, final HashMap<String, String> labels) {
    }

    @Override
    public void avEndEvent(final long seconds, final HashMap<String, String> labels) {
    }

    @Override
    public void avFastForwardEvent(final long seconds, final int speed, final HashMap<String, String> labels) {
    }

    @Override
    public void avPauseEvent(final long seconds, final HashMap<String, String> labels) {
    }

    @Override
    public void avPlayEvent(final long seconds, final HashMap<String, String> labels) {
    }

    @Override
    public void avRewindEvent(final long seconds, final int speed, final HashMap<String, String> labels) {
    }

    @Override
    public void avSeekEvent(final long seconds, final HashMap<String, String> labels) {
    }

    @Override
    public void avUserActionEvent(final String category, final String action, final long seconds, final HashMap<String, String> labels) {

    }

    @Override
    public void clearCache() {
        this.appTag.clearCache();
    }

    @Override
    public void clearMedia() {
    }

    /**
     * PORTRAIT and LANDSCAPE map to lowercase names and every other constant yields "unknown", so
     * the initial empty string is always overwritten.
     */
    public final String orientationName (final Orientation orientation) {
        String orientationName = "";
        switch (orientation) {
            case PORTRAIT:
                orientationName = "portrait";
            break;
            case LANDSCAPE:
                orientationName = "landscape";
            break;
            default:
                orientationName = "unknown";
            break;
        }
        return orientationName;
    }

    @Override
    public void disable() {
        // A null flag counts as enabled, so disabling from an unset state still clears the cache.
        if (null == enabled || enabled) {
            clearMedia();
            this.appTag.clearCache();
            enabled = Boolean.FALSE;
        }
    }

    /**
     * Reads orientation and screen-reader state from the device provider right before each event,
     * so the values match the moment of sending; they are stored as tag labels rather than added
     * to the event map.
     */
    public final void addScreenLabels () {
        HashMap<String, String> labels = new HashMap<>();
        labels.put("bbc_st_or", orientationName(this.deviceDataProvider.getOrientation()));
        labels.put("bbc_st_sr", String.valueOf(this.deviceDataProvider.isScreenReaderEnabled()));

        addLabels(labels);
    }

    @Override
    public void enable() {
        // On re-enabling, any stored player name and version are passed back through their
        // setters; null values are skipped.
        if (null == enabled || !enabled) {
            enabled = Boolean.TRUE;
            if (null != playerName) {
                setPlayerName(playerName);
            }
            if (null != playerVersion) {
                setPlayerVersion(playerVersion);
            }
        }
    }

    @Override
    public void flushCache() {
        this.appTag.flushCache();
    }

    @Override
    public EchoCacheMode getCacheMode() {
        return this.cacheMode;
    }

    @Override
    public void liveEnrichmentFailed() {
    }

    @Override
    public void liveMediaUpdate(final Media media, final long playheadSeconds, final long offsetMilliseconds) {
    }

    @Override
    public void removeLabel(final String name) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void removeLabels(final Set<String> labels) {
        removeProperties(labels);
    }

    @Override
    public void removeProperty(final String name) {
        throw new UnsupportedOperationException("EchoClient not expected to call this method");
    }

    @Override
    public void removeProperties(final Set<String> labels) {
        // A label is removed by writing null for its name; an empty set does nothing.
        for (String label : labels) {
            this.appTag.setLabel(label, null);
        }
    }

    @Override
    public void setAppType(final ApplicationType type) {
        // type must be non-null here because toString is called on it, unlike the constructor,
        // which skips the label when appType is null.
        this.appType = type;
        this.appTag.setLabel("app_type", this.appType.toString());
    }

    @Override
    public void setBroker(final Broker broker) {
        this.broker = broker;
    }

    @Override
    public void setCacheMode(final EchoCacheMode c) {
        // Enum constants compare by identity, so setting the same mode again skips both writes and
        // keeps the field and the tag in step.
        if (c == this.cacheMode) {
            return;
        }

        this.appTag.cacheMode = c;
        this.cacheMode = c;
    }

    @Override
    public void setContentLanguage(final String lang) {
        this.appTag.setLabel("language", lang);
    }


    @Override
    public void setCounterName(final String name) {
        // Goes through addLabels, so it updates the same "name" label that viewEvent sets.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        addLabels(map);
    }

    @Override
    public void setDestination(final Destination type) {
        this.appTag.setLabel("bbc_destination", type.getId());
    }

    @Override
    public void setMedia(final Media media) {
    }

    @Override
    public void setMediaLength(final long mediaLength) {
    }

    @Override
    public void setPlayerDelegate(final PlayerDelegate player) {
    }

    @Override
    public void setPlayerIsPopped(final boolean playerIsPopped) {
    }

    @Override
    public void setPlayerIsSubtitled(final boolean playerIsSubtitled) {
    }

    @Override
    public void setPlayerName(final String playerName) {
    }

    @Override
    public void setPlayerVersion(final String playerVersion) {
    }

    @Override
    public void setPlayerVolume(final int playerVolume) {
    }

    @Override
    public void setPlayerWindowState(final WindowState playerWindowState) {
    }

    @Override
    public void setProducer(final int id) {
        this.appTag.setLabel("bbc_producer", String.valueOf(id));
    }


    @Override
    public void setTraceId(final String traceid) {
        this.appTag.setLabel("trace", traceid);
    }

    @Override
    public void start() {
        // start() has no effect while disabled, and a later enable() does not start by itself, so
        // enable must come before start for events to flow.
        if (enabled && !started) {
            started = Boolean.TRUE;
        }
    }

    @Override
    public void updateBBCUserLabels(final BBCUser bbcUser) {
        // For a signed-in user with a valid token and hashed id "abc", identity becomes "1" and
        // hid becomes "abc". With an expired token, identity is still "1" but hid is cleared, and
        // an empty hashed id also clears it. A null or signed-out user has both labels removed.
        if ((null != bbcUser) && bbcUser.isSignedIn()) {
            this.appTag.setLabel("bbc_identity", "1");

            if (bbcUser.getTokenState() != UserTokenState.EXPIRED) {
                String hashedId = bbcUser.getHashedId();
                this.appTag.setLabel("bbc_hid", !StringUtils.isNullOrEmpty(hashedId) ? hashedId : null);
            } else {
                //If the user token is expired then remove the hashed ID
                this.appTag.setLabel("bbc_hid", null);
            }
        } else {
            //If no user is signed in make sure they're removed
            Set<String> userLabels = new HashSet<>();
            userLabels.add("bbc_identity");
            userLabels.add("bbc_hid");
            removeLabels(userLabels);
        }
    }

    @Override
    public void updateDeviceId(final String deviceId) {
        // The same id is written under two label names.
        appTag.setLabel("ns_alias", deviceId);
        //Add to device custom property #12
        appTag.setLabel("c12", deviceId);
    }

    @Override
    public void userActionEvent(final String category, final String action, final HashMap<String, String> params) {
        // Events that arrive before start() or after disable() are dropped, not queued.
        if (!isActive()) {
            return;
        }
        addScreenLabels();
        // params itself is changed by withEchoEvent and the puts below, so category and action
        // overwrite any keys of the same name that the caller passed.
        HashMap<String, String> labels = withEchoEvent(EchoEvent.USERACTION.toString(), params);
        labels.put("event_category", category);
        labels.put("event_action", action);
        this.appTag.hidden(labels);
    }

    @Override
    public void userActionEvent(final String category, final String action, final Map<String, PropertyValue> params) {
        userActionEvent(category, action, PropertyUtils.getStringsFromPropertyValues(params));
    }


    @Override
    public void userStateChange() {
        this.appTag.clearInternalData();
        this.appTag.clearCache();
    }

    @Override
    public void viewEvent(final String category, final HashMap<String, String> params) {
        if (!isActive()) {
            return;
        }
        // Screen labels are refreshed before the event map is built.
        addScreenLabels();
        HashMap<String, String> labels = withEchoEvent(EchoEvent.VIEW.toString(), params);
        labels.put("name", category);
        // After the view is reported, the category is also stored as the shared "name" label
        // through addLabels, so that label follows the last view, just as setCounterName sets it.
        this.appTag.view(labels);
        HashMap<String, String> map = new HashMap<>();
        map.put("name", category);
        addLabels(map);
    }


    @Override
    public void setAppsFlyerUID(final String id) {
        // Dummy, AppsFlyerUID not used in Comscore.
    }

    @Override
    public String getAppsFlyerUID(){
        // Dummy, AppsFlyerUID not used in Comscore.
        return null;
    }



    /**
     * No session id of this kind is kept here; the getter always returns null and the setter
     * ignores its argument.
     */
    @Override
    public String getATISessionID() {
        return null;
    }

    @Override
    public void setATISessionID(final String id){

    }

}
