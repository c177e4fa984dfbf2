/*
 * Declares the read and write calls for the app's stored state as one interface. Settings come as
 * typed get and set pairs, and some areas also have clear, reset, remove or has calls.
 * registerListener lets a lifecycle owner hear about changes to chosen keys.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uk.co.quarator.android.optimizely.Flag;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference;

/**
 * The app's stored user settings and state: onboarding, notifications dialog, audience segment,
 * upsells, rating prompt, World Service edition, feature flag overrides, custom endpoints, dark
 * mode, first-view times, A/B experiment and change listening.
 */
public interface PreferencesRepository {

    boolean getHasSeenNotificationsDialog();

    void setHasSeenNotificationsDialog();

    void setShowOnboarding(boolean enabled);

    boolean getShowOnboarding();

    boolean getShowOnboardingPage(int prefsKey);

    void setShowOnboardingPage(int prefsKey, boolean show);

    void resetOnboardingStatus();

    void setAudienceSegment(String segment);

    @Nullable
    String getAudienceSegment();

    void clearAudienceSegment();

    void clearUserUpsellState();

    /**
     * The stored number is compared with the app's version code to decide remote config
     * compatibility. A number below the version code means the config counts as fetched for an
     * older version.
     */
    void setRemoteConfigAppVersion(int semanticAppVersion);

    int getRemoteConfigAppVersion();

    List<UserUpsellState> getUserUpsellState();

    void setUserUpsellState(UserUpsellState upsell);

    void updateRatingPromptLastReminder(long currentTime);

    void updateRatingPromptFirstSeenDate(long currentTime);

    void updateRatingPromptNumberOfAppStarts(long appStarts);

    long getRatingPromptLastReminder();

    long getRatingPromptFirstSeenDate();

    long getRatingPromptNumberOfAppStarts();

    boolean hasRatingPromptReminderValue();

    boolean hasRatingPromptFirstSeenValue();

    boolean hasRatingPromptAppStartValue();

    void setUserSelectedWSUEdition(String editionTitle);

    String getUserSelectedWSUEdition();

    FeatureFlagSelection getFeatureFlagSelection(Flag flag);

    boolean isFeatureFlagDisabled(Flag flag);

    void setFeatureFlagSelection(Flag flag, FeatureFlagSelection selection);

    String getCustomArticlePageUrl();

    void setCustomArticlePageUrl(String url);

    void setCustomDiscoveryPageUrl(String url);

    String getCustomDiscoveryPageUrl();

    boolean isAutoPlayEnabled();

    boolean isAnalyticsEnabled();

    boolean isAblTestEnabled();

    String getCustomWebPageUrl();

    boolean isLiveAuthentication();

    int getDarkModePreference();

    void setDiscoveryFirstViewedTime(long time);

    void setArticleFirstViewedTime(long time);

    boolean isTopicsCarouselEnabled();

    void setTopicsCarouselEnabled(boolean isEnabled);

    DiscoveryApiPreference getDiscoveryAPI();

    DiscoveryApiPreference setAppFeedEndPoint();

    void setABExperimentAndVariation(String flagName, String variationKey);

    /**
     * Marked nullable, so callers must check for null before reading the two strings of the pair.
     */
    @Nullable
    Pair<String, String> getABExperimentAndVariation();

    void removeABExperimentAndVariation();

    /**
     * onChange takes no arguments, so a listener learns only that one of the given keys changed
     * and must read again the values it needs.
     */
    void registerListener(Lifecycle lifecycle, List<String> keys, Function0<Unit> onChange);
}
