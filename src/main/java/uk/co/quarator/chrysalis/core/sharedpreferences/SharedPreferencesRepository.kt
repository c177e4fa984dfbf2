/*
 * Stores and reads the app's user settings and flags in one SharedPreferences file, including
 * onboarding, upsell, rating prompt, feature flag, discovery endpoint, dark mode and A/B
 * experiment state. Every key is a string resource resolved through the context at call time. Some
 * reads also write: getShowOnboarding rewrites two page keys, getDarkModePreference migrates an
 * older stored value first, and setAppFeedEndPoint overwrites the endpoint selection. Upsell
 * states are kept as one JSON list that is read, changed and written back whole. Feature flag
 * overrides may be stored as a String or an Int, and both forms are tried in turn.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreferenceMapper
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.of
import java.util.Locale
import javax.inject.Inject

/**
 * Implements PreferencesRepository over the injected SharedPreferences, using the context only to
 * resolve keys and localized labels.
 */
class SharedPreferencesRepository @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val darkModePreferenceMapper: DarkModePreferenceMapper,
    private val appInfo: AppInfo,
) : PreferencesRepository {

    /**
     * True if either the current boolean key is set or the legacy key holds a count above zero, so
     * installs that only have the legacy count still count as having seen it.
     */
    override fun getHasSeenNotificationsDialog(): Boolean =
        readHasSeenNotificationsDialog() || readLegacyHasSeenNotificationsDialog()

    override fun setHasSeenNotificationsDialog() {
        sharedPreferences.edit {
            putBoolean(context.getString(R.string.key_has_seen_notifications_dialog), true)
        }
    }

    override fun setShowOnboarding(enabled: Boolean) =
        sharedPreferences.edit {
            putBoolean(context.getString(R.string.key_show_onboarding), enabled)
        }

    /**
     * Has side effects on every call: the master flag (default true) is copied into the update and
     * notifications page keys before the four pages are checked. Example: master false and my_news
     * never written gives my_news its default of true, so a UK app still returns true. A non-UK
     * app always returns false.
     */
    override fun getShowOnboarding(): Boolean {
        val showOnboarding = sharedPreferences.getBoolean(
            context.getString(R.string.key_show_onboarding),
            true,
        )
        setShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update, showOnboarding)
        setShowOnboardingPage(R.string.key_show_onboarding_notifications, showOnboarding)
        val anyOnboardingPageSet =
            getShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update) ||
                getShowOnboardingPage(R.string.key_show_onboarding_my_news) ||
                getShowOnboardingPage(R.string.key_show_onboarding_cold_state) ||
                getShowOnboardingPage(R.string.key_show_onboarding_notifications)
        return appInfo.isUKApp && anyOnboardingPageSet
    }

    /**
     * An unwritten page key reads as true, so a page shows until it is set false.
     */
    override fun getShowOnboardingPage(prefsKey: Int): Boolean =
        sharedPreferences.getBoolean(context.getString(prefsKey), true)

    override fun setShowOnboardingPage(prefsKey: Int, show: Boolean) =
        sharedPreferences.edit {
            putBoolean(context.getString(prefsKey), show)
        }

    /**
     * Sets all four page keys back to true; the master onboarding key is left as it is.
     */
    override fun resetOnboardingStatus() {
        setShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update, true)
        setShowOnboardingPage(R.string.key_show_onboarding_my_news, true)
        setShowOnboardingPage(R.string.key_show_onboarding_cold_state, true)
        setShowOnboardingPage(R.string.key_show_onboarding_notifications, true)
    }

    /**
     * Written with commit so the segment is on disk before this returns; the lint suppression
     * covers that synchronous commit.
     */
    @SuppressLint("ApplySharedPref")
    override fun setAudienceSegment(segment: String) = sharedPreferences.edit(commit = true) {
        putString(context.getString(R.string.key_audience_segmentation), segment)
    }

    override fun getAudienceSegment(): String? =
        sharedPreferences.getString(context.getString(R.string.key_audience_segmentation), "")

    override fun clearAudienceSegment() =
        sharedPreferences.edit { remove(context.getString(R.string.key_audience_segmentation)) }

    /**
     * Removes the whole JSON list, dropping the upsell states of every user and feature at once.
     */
    override fun clearUserUpsellState() {
        val key = context.getString(R.string.key_upsell_do_not_show_again)
        sharedPreferences.edit { remove(key).apply() }
    }

    override fun setRemoteConfigAppVersion(semanticAppVersion: Int) = sharedPreferences.edit {
        putInt(context.getString(R.string.key_remote_config_app_version), semanticAppVersion)
    }

    override fun getRemoteConfigAppVersion(): Int =
        sharedPreferences.getInt(context.getString(R.string.key_remote_config_app_version), 0)

    /**
     * Decodes the JSON list written by saveUpsellStates. A missing key or a value that fails to
     * decode both give an empty list, so a damaged entry reads as if nothing were stored.
     */
    override fun getUserUpsellState(): List<UserUpsellState> {
        val upsellPreferenceKey = context.getString(R.string.key_upsell_do_not_show_again)
        val upsellsSerialized = sharedPreferences.getString(upsellPreferenceKey, null)

        if (upsellsSerialized != null) {
            return try {
                Json.decodeFromString(ListSerializer(UserUpsellState.serializer()), upsellsSerialized)
            } catch (e: SerializationException) {
                emptyList()
            }
        }

        return emptyList()
    }

    /**
     * Read, change, write of the whole list: an entry with the same feature and userId is replaced
     * in place, otherwise the new one is appended. Only the first match is replaced. If the stored
     * list failed to decode, it is treated as empty and the saved list then holds only this entry.
     */
    override fun setUserUpsellState(upsell: UserUpsellState) {
        val newUpsellsList = getUserUpsellState().toMutableList()

        val upsellIndex = newUpsellsList.indexOfFirst { it.feature == upsell.feature && it.userId == upsell.userId }

        // If this user has a saved upsell state for this feature, update it
        if (upsellIndex >= 0) {
            newUpsellsList[upsellIndex] = upsell
        } else {
            newUpsellsList.add(upsell)
        }

        saveUpsellStates(newUpsellsList)
    }

    override fun updateRatingPromptLastReminder(currentTime: Long) = sharedPreferences.edit {
        putLong(context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp), currentTime)
    }

    override fun updateRatingPromptFirstSeenDate(currentTime: Long) = sharedPreferences.edit {
        putLong(context.getString(R.string.key_rating_prompt_first_seen_date), currentTime)
    }

    override fun updateRatingPromptNumberOfAppStarts(appStarts: Long) = sharedPreferences.edit {
        putLong(context.getString(R.string.key_rating_prompt_app_starts), appStarts)
    }

    /**
     * The three rating prompt getters default to 1 when unset; use the matching has* methods below
     * to tell a stored 1 from a missing value.
     */
    override fun getRatingPromptLastReminder(): Long =
        sharedPreferences.getLong(
            context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp),
            1,
        )

    override fun getRatingPromptFirstSeenDate(): Long =
        sharedPreferences.getLong(context.getString(R.string.key_rating_prompt_first_seen_date), 1)

    override fun getRatingPromptNumberOfAppStarts(): Long = sharedPreferences.getLong(
        context.getString(R.string.key_rating_prompt_app_starts),
        1,
    )

    override fun hasRatingPromptReminderValue(): Boolean =
        sharedPreferences.contains(context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp))

    override fun hasRatingPromptFirstSeenValue(): Boolean =
        sharedPreferences.contains(context.getString(R.string.key_rating_prompt_first_seen_date))

    override fun hasRatingPromptAppStartValue(): Boolean =
        sharedPreferences.contains(context.getString(R.string.key_rating_prompt_app_starts))

    override fun setUserSelectedWSUEdition(editionTitle: String) {
        val prefKey = context.getString(R.string.key_ws_edition_saved)
        sharedPreferences.edit { putString(prefKey, editionTitle) }
    }

    override fun getUserSelectedWSUEdition(): String {
        val prefKey = context.getString(R.string.key_ws_edition_saved)
        return sharedPreferences.getString(prefKey, "") ?: ""
    }

    /**
     * The override is first read as a String. If it was stored as an Int, that read fails and the
     * Int form is tried. With neither present the result is USE_OPTIMIZELY.
     */
    override fun getFeatureFlagSelection(flag: Flag): FeatureFlagSelection {
        val overrideKey = getFeatureFlagStorageKey(flag)
        val selection = getStoredFeatureFlagSelection(overrideKey)
        return selection ?: getFeatureFlagSelectionForKey(overrideKey) ?: FeatureFlagSelection.USE_OPTIMIZELY
    }

    override fun isFeatureFlagDisabled(flag: Flag): Boolean {
        return getFeatureFlagSelection(flag) == FeatureFlagSelection.DISABLED
    }

    /**
     * Stores the selection's numeric value as a String, the form getStoredFeatureFlagSelection
     * reads first.
     */
    override fun setFeatureFlagSelection(flag: Flag, selection: FeatureFlagSelection) {
        val overrideKey = getFeatureFlagStorageKey(flag)

        sharedPreferences.edit {
            remove(overrideKey)
            putString(overrideKey, selection.value.toString())
        }
    }

    override fun getCustomArticlePageUrl(): String {
        val prefKey = context.getString(R.string.key_abl_article_page_custom_url)
        return sharedPreferences.getString(prefKey, "") ?: ""
    }

    override fun setCustomArticlePageUrl(url: String) {
        val prefKey = context.getString(R.string.key_abl_article_page_custom_url)
        sharedPreferences.edit { putString(prefKey, url) }
    }

    override fun setCustomDiscoveryPageUrl(url: String) {
        val prefKey = context.getString(R.string.key_abl_discovery_page_custom_url)
        sharedPreferences.edit { putString(prefKey, url) }
    }

    override fun getCustomDiscoveryPageUrl(): String {
        val prefKey = context.getString(R.string.key_abl_discovery_page_custom_url)
        return sharedPreferences.getString(prefKey, "") ?: ""
    }

    /**
     * Returns false without reading any stored value.
     */
    override fun isAutoPlayEnabled(): Boolean = false

    override fun isAnalyticsEnabled(): Boolean {
        val key = context.getString(R.string.key_analytics_enabled)
        return sharedPreferences.getBoolean(key, true)
    }

    override fun isAblTestEnabled(): Boolean {
        val prefKey = context.getString(R.string.key_abl_test_enabled)
        return sharedPreferences.getBoolean(prefKey, false)
    }

    override fun getCustomWebPageUrl(): String {
        val prefKey = context.getString(R.string.key_webpage_custom_url)
        return sharedPreferences.getString(prefKey, "") ?: ""
    }

    /**
     * An unset environment defaults to the live entry, so the result is true until another
     * environment is stored.
     */
    override fun isLiveAuthentication(): Boolean {
        val onEnvironmentKey = context.getString(R.string.key_personalisation_environment)
        val onEnvironmentValue = context.getString(R.string.entry_live_personalisation_environment)
        return sharedPreferences.getString(onEnvironmentKey, onEnvironmentValue) == onEnvironmentValue
    }

    /**
     * Migration runs before the read on every call, so a stored older label is replaced with its
     * value string before the mapper sees it. An unset key falls back to the system default value.
     */
    override fun getDarkModePreference(): Int {
        val darkMode = context.getString(R.string.key_dark_theme)
        val defaultDarkMode = context.getString(R.string.settings_darkmode_system_default_value)

        migrateDarkModePreference(context, sharedPreferences.getString(darkMode, null))

        return darkModePreferenceMapper.map(sharedPreferences.getString(darkMode, defaultDarkMode) ?: defaultDarkMode)
    }

    /**
     * Only the first call writes: a stored 0 and a missing key both count as unset, so a later
     * call keeps the earlier time. Passing 0 leaves the key unset for the next call.
     */
    override fun setDiscoveryFirstViewedTime(time: Long) {
        val keyPreference = context.getString(R.string.key_discovery_first_viewed_time)
        val isFirstUse = sharedPreferences.getLong(keyPreference, 0L) == 0L
        if (isFirstUse) {
            sharedPreferences.edit { putLong(keyPreference, time) }
        }
    }

    /**
     * Same first write only rule as setDiscoveryFirstViewedTime, with its own key.
     */
    override fun setArticleFirstViewedTime(time: Long) {
        val keyPreference = context.getString(R.string.key_article_first_viewed_time)
        val isFirstUse = sharedPreferences.getLong(keyPreference, 0L) == 0L
        if (isFirstUse) {
            sharedPreferences.edit { putLong(keyPreference, time) }
        }
    }

    override fun isTopicsCarouselEnabled(): Boolean {
        val isTopicsCarouselEnabledKey = context.getString(
            R.string.key_settings_preference_is_topics_carousel_enabled,
        )
        return sharedPreferences.getBoolean(isTopicsCarouselEnabledKey, true)
    }

    override fun setTopicsCarouselEnabled(isEnabled: Boolean) {
        val isEnabledKay = context.getString(R.string.key_settings_preference_is_topics_carousel_enabled)
        sharedPreferences.edit {
            putBoolean(
                isEnabledKay,
                isEnabled,
            )
        }
    }

    /**
     * Reads the stored endpoint selection, defaulting to the live value, and the custom discovery
     * URL. The mapper then turns the chosen value, the known option values and the URL into a
     * DiscoveryApiPreference.
     */
    override fun getDiscoveryAPI(): DiscoveryApiPreference {
        val discoveryApiSelectionKey = context.getString(R.string.key_abl_discovery_api_select)
        val preLive = context.getString(R.string.value_abl_discovery_api_selection_abl_live)
        val liveValue = context.getString(R.string.value_abl_discovery_api_selection_abl_live)
        val teamValue = context.getString(R.string.value_abl_discovery_api_selection_abl_team)
        val spikeValue = context.getString(R.string.value_abl_discovery_api_selection_abl_spike_channel)
        val showcase = context.getString(R.string.value_abl_discovery_api_selection_showcase_channel)
        val customValue = context.getString(R.string.value_abl_discovery_api_selection_custom)

        val preferenceValue = sharedPreferences.getString(discoveryApiSelectionKey, preLive) ?: preLive

        val customDiscoveryUrlKey = context.getString(R.string.key_abl_discovery_page_custom_url)
        val customUrl = sharedPreferences.getString(customDiscoveryUrlKey, "") ?: ""

        return DiscoveryApiPreferenceMapper.map(
            value = preferenceValue,
            liveValue = liveValue,
            teamValue = teamValue,
            spikeValue = spikeValue,
            customValue = customValue,
            customUrl = customUrl,
            showcase = showcase,
        )
    }

    /**
     * The stored selection is read before it is overwritten with the custom value. The returned
     * preference therefore reflects the earlier selection, or custom if none was set, while later
     * getDiscoveryAPI calls see custom.
     */
    override fun setAppFeedEndPoint(): DiscoveryApiPreference {
        val discoveryApiSelectionKey = context.getString(R.string.key_abl_discovery_api_select)
        val liveValue = context.getString(R.string.value_abl_discovery_api_selection_abl_live)
        val teamValue = context.getString(R.string.value_abl_discovery_api_selection_abl_team)
        val spikeValue = context.getString(R.string.value_abl_discovery_api_selection_abl_spike_channel)
        val showcase = context.getString(R.string.value_abl_discovery_api_selection_showcase_channel)
        val customValue = context.getString(R.string.value_abl_discovery_api_selection_custom)

        val preferenceValue = sharedPreferences.getString(discoveryApiSelectionKey, customValue) ?: customValue

        sharedPreferences.edit {
            putString(discoveryApiSelectionKey, customValue)
        }

        val customDiscoveryUrlKey = context.getString(R.string.key_abl_discovery_page_custom_url)
        val customUrl = sharedPreferences.getString(customDiscoveryUrlKey, "") ?: ""

        return DiscoveryApiPreferenceMapper.map(
            value = preferenceValue,
            liveValue = liveValue,
            teamValue = teamValue,
            spikeValue = spikeValue,
            customValue = customValue,
            customUrl = customUrl,
            showcase = showcase,
        )
    }

    /**
     * Both keys go in one edit, so they are stored together.
     */
    override fun setABExperimentAndVariation(flagName: String, variationKey: String) {
        val experimentKey = context.getString(R.string.key_ab_experiment)
        val variationPrefKey = context.getString(R.string.key_ab_experiment_variation)

        sharedPreferences.edit {
            putString(experimentKey, flagName)
            putString(variationPrefKey, variationKey)
        }
    }

    /**
     * Returns a pair only when both the experiment and the variation are stored; if either is
     * missing the result is null.
     */
    override fun getABExperimentAndVariation(): Pair<String, String>? {
        val experimentKey = context.getString(R.string.key_ab_experiment)
        val variationKey = context.getString(R.string.key_ab_experiment_variation)

        val flag = sharedPreferences.getString(experimentKey, null)
        val variation = sharedPreferences.getString(variationKey, null)

        return flag?.let {
            variation?.let { flag to variation }
        }
    }

    override fun removeABExperimentAndVariation() {
        val experimentFag = context.getString(R.string.key_ab_experiment)
        val expirimentVariation = context.getString(R.string.key_ab_experiment_variation)

        sharedPreferences.edit {
            remove(experimentFag)
            remove(expirimentVariation)
        }
    }

    /**
     * The listener is registered on start and removed on stop, so changes made while the lifecycle
     * is stopped are not reported. Each call adds a new observer; keys is compared by exact key
     * string.
     */
    override fun registerListener(
        lifecycle: Lifecycle,
        keys: List<String>,
        onChange: () -> Unit,
    ) {
        // Listens for changes to the given keys while the lifecycle is started
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Kept as a field so the same instance is unregistered in onStop;
                // SharedPreferences keeps only weak references to listeners, so this field also
                // keeps it alive. A null key, sent when the file is cleared, never matches.
                private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key != null && key in keys) {
                        onChange()
                    }
                }

                override fun onStart(owner: LifecycleOwner) {
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            },
        )
    }

    /**
     * Returns null when the key holds a non-String value, so the caller falls back to the Int
     * read. A string that is not a number gives USE_OPTIMIZELY. When the key is missing, the
     * default resource string is parsed instead.
     */
    private fun getStoredFeatureFlagSelection(overrideKey: String): FeatureFlagSelection? {
        return try {
            val defaultValue = context.getString(R.string.value_optimizely_flag_default)
            val value = sharedPreferences.getString(overrideKey, defaultValue)
            value?.toInt()?.let { FeatureFlagSelection.of(it) }
        } catch (ex: ClassCastException) {
            null
        } catch (_: NumberFormatException) {
            FeatureFlagSelection.USE_OPTIMIZELY
        }
    }

    /**
     * Builds the per-flag key from a format resource and the flag's name, so each flag has its own
     * override key.
     */
    private fun getFeatureFlagStorageKey(featureFlag: Flag): String = context.getString(
        R.string.optimizely_flag_selection_format,
        featureFlag.name,
    )

    /**
     * Older stored values may be the displayed label in Welsh or English. Each of the four modes
     * resolves its label in both locales and, on a match, replaces the stored value with that
     * mode's value string. Every check compares the original value, and a label that fails to
     * resolve is null and never matches. A null stored value skips all of it.
     */
    private fun migrateDarkModePreference(context: Context, previousDarkModePref: String?) {
        previousDarkModePref?.let {
            val welshLocale = Locale.Builder().setLanguage("cy").build()
            val englishLocale = Locale.Builder().setLanguage("en").build()

            // Map Light Mode
            val previousLightModeValueInWelsh = getLocalizedString(
                context,
                welshLocale,
                R.string.settings_darkmode_light,
            )
            val previousLightModeValueInEnglish = getLocalizedString(
                context,
                englishLocale,
                R.string.settings_darkmode_light,
            )
            if (previousDarkModePref == previousLightModeValueInWelsh ||
                previousDarkModePref == previousLightModeValueInEnglish
            ) {
                val newLightModeValue = context.getString(R.string.settings_darkmode_light_value)
                saveDarkModePreference(newLightModeValue)
            }

            // Map Dark Mode
            val previousDarkModeValueInWelsh = getLocalizedString(
                context,
                welshLocale,
                R.string.settings_darkmode_dark,
            )
            val previousDarkModeValueInEnglish = getLocalizedString(
                context,
                englishLocale,
                R.string.settings_darkmode_dark,
            )
            if (previousDarkModePref == previousDarkModeValueInWelsh ||
                previousDarkModePref == previousDarkModeValueInEnglish
            ) {
                val newDarkModeValue = context.getString(R.string.settings_darkmode_dark_value)
                saveDarkModePreference(newDarkModeValue)
            }

            // Map Battery Saver Mode
            val previousBatterySaverValueInWelsh = getLocalizedString(
                context,
                welshLocale,
                R.string.settings_darkmode_battery_saver,
            )
            val previousBatterySaverValueInEnglish = getLocalizedString(
                context,
                englishLocale,
                R.string.settings_darkmode_battery_saver,
            )
            if (previousDarkModePref == previousBatterySaverValueInWelsh ||
                previousDarkModePref == previousBatterySaverValueInEnglish
            ) {
                val newBatterySaverValue = context.getString(R.string.settings_darkmode_battery_saver_value)
                saveDarkModePreference(newBatterySaverValue)
            }

            // Map System Default Mode
            val previousSystemDefaultValueInWelsh = getLocalizedString(
                context,
                welshLocale,
                R.string.settings_darkmode_system_default,
            )
            val previousSystemDefaultValueInEnglish = getLocalizedString(
                context,
                englishLocale,
                R.string.settings_darkmode_system_default,
            )
            if (previousDarkModePref == previousSystemDefaultValueInWelsh ||
                previousDarkModePref == previousSystemDefaultValueInEnglish
            ) {
                val newSystemDefaultValue = context.getString(R.string.settings_darkmode_system_default_value)
                saveDarkModePreference(newSystemDefaultValue)
            }
        }
    }

    /**
     * Builds a context whose configuration is a copy of the current one with only the locale
     * changed, so the string resolves in that language. Any failure is logged and gives null.
     */
    private fun getLocalizedString(context: Context, locale: Locale, @StringRes resId: Int): String? {
        return try {
            val config = context.resources.configuration
            val configWithLocale = Configuration(config)
            configWithLocale.setLocale(locale)
            val newContext = context.createConfigurationContext(configWithLocale)
            newContext.resources.getString(resId)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Serializes the whole list as JSON under one key; if serialization fails the error is logged
     * and the stored value is left unchanged.
     */
    private fun saveUpsellStates(list: MutableList<UserUpsellState>) {
        val upsellPreferenceKey = context.getString(R.string.key_upsell_do_not_show_again)
        try {
            val upsellSerialized = Json.encodeToString(ListSerializer(UserUpsellState.serializer()), list)
            sharedPreferences.edit { putString(upsellPreferenceKey, upsellSerialized).apply() }
        } catch (exception: SerializationException) {
            Timber.e(exception, exception.message)
        }
    }

    /**
     * Reads the override as an Int, with USE_OPTIMIZELY's value as the default, for overrides
     * stored in that form.
     */
    private fun getFeatureFlagSelectionForKey(key: String): FeatureFlagSelection? {
        val intValue = sharedPreferences.getInt(key, FeatureFlagSelection.USE_OPTIMIZELY.value)
        return FeatureFlagSelection.of(intValue)
    }

    /**
     * Uses commit, so the migrated value is written to disk before getDarkModePreference reads the
     * key again.
     */
    private fun saveDarkModePreference(preference: String) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.key_dark_theme), preference)
            .commit()
    }

    private fun readHasSeenNotificationsDialog(): Boolean =
        sharedPreferences.getBoolean(context.getString(R.string.key_has_seen_notifications_dialog), false)

    /**
     * The legacy key stores a count instead of a boolean; any count above zero means the dialog
     * was seen.
     */
    private fun readLegacyHasSeenNotificationsDialog(): Boolean {
        val seenCount = sharedPreferences.getInt(context.getString(R.string.key_legacy_has_seen_notifications_dialog), 0)
        return seenCount > 0
    }
}
