/*
 * Reads and writes app settings in the default SharedPreferences of the context held by
 * ContextManager. Keys come in two forms: string resource ids, resolved by
 * SharedPreferencesAccessor through the private get/set helpers, or literal key names passed
 * straight to SharedPreferences. Every call fetches the preferences again and nothing is cached
 * here. Writes go through apply, so the in-memory value changes at once while the disk write
 * happens asynchronously. Some getters derive their result: the layout mode from two flags, the
 * built-in endpoint checks by comparing a stored string with a resource string, and the by-topic
 * default from the tab preference.
 */
package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.StringRes;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.model.app.EndPointParams;

public class SharedPreferencesManager {

	/**
	 * Locks on the class. Every call fetches the preferences for ContextManager.getContext() and
	 * keeps no cached copy.
	 */
	public static synchronized SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(ContextManager.getContext());
	}

	/**
	 * Creates an accessor over the default preferences.
	 */
	private static SharedPreferencesAccessor getAccessor() {
		// A new accessor is built on each call from the current context and preferences, so no
		// state is kept between reads.
		return new SharedPreferencesAccessor(ContextManager.getContext(), getPreferences());
	}

	/*
	 * Boolean values.
	 */

	private static boolean getBooleanPref(@StringRes int keyResId, boolean defaultValue) {
		SharedPreferencesAccessor accessor = getAccessor();

		return accessor.getBoolean(keyResId, defaultValue);
	}

	private static void setBooleanPref(@StringRes int keyResId, boolean value) {
		SharedPreferencesAccessor accessor = getAccessor();

		accessor.putBoolean(keyResId, value);
	}

	/*
	 * String values.
	 */

	public static SharedPreferences getWidgetSharedPreferences(Context context){
		// Opens a separate named file, private to the app, rather than the default preferences
		// that the other methods here use.
		return context.getSharedPreferences(context.getString(R.string.pref_key_widget_shared_id), Context.MODE_PRIVATE);
	}

	public static String getMediaSelectorEndpoint(EndPointParams.EndPoint endPoint) {
		// Only the two secure and insecure endpoints have their own keys; every other endpoint
		// reads the general key. An unset key returns an empty string, and a null endPoint throws
		// NullPointerException from the switch.
		switch (endPoint) {
			case MEDIA_SELECTOR_INSECURE: return getStringPref(R.string.pref_key_internal_endpoint_media_selector_insecure, "");
			case MEDIA_SELECTOR_SECURE: return getStringPref(R.string.pref_key_internal_endpoint_media_selector_secure, "");
			default:  return getStringPref(R.string.pref_key_internal_endpoint_media_selector, "");
		}
	}

	public static String getInternalVisualJournalismBaseUrl() {
		// Null is returned when the key is unset, so callers must handle null.
		return getStringPref(R.string.pref_key_internal_visual_journalism_base_url, null);
	}

	public static String getInternalSignInEnvironment() {
		// When the key is unset, the default is the text of the policy_default_value string
		// resource.
		return getStringPref(R.string.pref_key_internal_sign_in_environment,
				ContextManager.getContext().getString(R.string.policy_default_value));
	}

	private static String getStringPref(@StringRes int keyResId, String defaultValue) {

		SharedPreferencesAccessor accessor = getAccessor();

		return accessor.getString(keyResId, defaultValue);
	}

	/*
	 * Long values.
	 */
	public static long getLongValue(String key, long defaultValue) {

		return getPreferences().getLong(key, defaultValue);
	}
	public static void setLongValue(String key, long value) {
		// apply updates memory immediately and persists later, so an immediate getLongValue sees
		// the new value.
		getPreferences().edit().putLong(key, value).apply();

	}

	public static long getAppLastOpened() {
		return getPreferences().getLong("app_last_opened", 0);
	}

	public static void setAppLastOpened(long value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant

		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("app_last_opened", value);
		editor.apply();
	}

	public static void setAppLastSync(long value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant

		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("app_last_sync", value);
		editor.apply();
	}

	public static long getLaunches() {
		// A missing key reads as zero, which is the same as no launches recorded.
		return getPreferences().getLong("launches", 0l);
	}

	public static void setLaunches(long value) {
		SharedPreferences prefs = getPreferences();

		//noinspection MagicConstant
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("launches", value);
		editor.apply();
	}

	public static String getStringValue(@StringRes int keyResId) {
		// The resource id is resolved to a key name, but the read skips the accessor and returns
		// null when the key is unset.
		return getPreferences().getString(ContextManager.getContext().getString(keyResId), null);
	}


	/*
	 * Int values
	 */

	public static int getIntValue(String key) {
		// A missing key returns 400 here, whereas getIntValueOrZero returns 0 for the same case.
		return getPreferences().getInt(key, 400);
	}

	/**
	 * Writes exactly as setIntValue does: a putInt followed by apply.
	 */
	public static void storeIntValue(String key, int value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public static int getPushFirstAsk() {
		return getPreferences().getInt("push_first_ask", 0);
	}

	public static void setPushFirstAsk(int value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("push_first_ask", value);
		editor.apply();
	}

	public static void setIntValue(String key, int value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public static float getUserMessage() {
		return getPreferences().getFloat("userMessage", 0);
	}

	public static void setUserMessage(float value) {
		SharedPreferences prefs = getPreferences();
		//noinspection MagicConstant

		SharedPreferences.Editor editor = prefs.edit();
		editor.putFloat("userMessage", value);
		editor.apply();
	}

	private static int getIntPref(@StringRes int keyResId, int defaultValue) {
		SharedPreferencesAccessor accessor = getAccessor();

		return accessor.getInt(keyResId, defaultValue);
	}

	public static int getIntValueOrZero(String key) {
		return getPreferences().getInt(key, 0);
	}

    /**
     * Returns the layout mode name for the current preferences.
     */
    public static String getLayoutMode(Context context) {
        // The carousel flag is checked first, so when both flags are true the result is
        // "carousels". Only when both are false is it "standard".
        if (getPreferences().getBoolean(context.getString(R.string.pref_key_my_news_by_topic_carousel), false)) {
            return "carousels";
        } else if (getPreferences().getBoolean(context.getString(R.string.pref_key_compact_mode), false)) {
            return "compact";
        } else {
            return "standard";
        }
    }

	public static int getMynTabPreference() {
		return getIntPref(R.string.pref_key_myn_tab_preference, 0);
	}

	public static boolean isSyncImages() {
		return getBooleanPref(R.string.pref_key_sync_images, true);
	}

	public static boolean isSyncOnMobile() {
		return getBooleanPref(R.string.pref_key_sync_on_mobile, false);
	}

	public static boolean isMynByTopic() {
		// When the key is unset, the default follows the tab preference: a stored tab value of 0
		// gives true, while a value of 1 gives false.
		return getBooleanPref(R.string.pref_key_myn_by_topic, getMynTabPreference() == 0);
	}

	public static boolean isMyNewsByTopicCarousel() {
		return getBooleanPref(R.string.pref_key_my_news_by_topic_carousel, false);
	}

	public static void setMyNewsByTopicCarousel(boolean value) {
		setBooleanPref(R.string.pref_key_my_news_by_topic_carousel, value);
	}

	public static boolean isAllowAnalytics() {
		return getBooleanPref(R.string.pref_key_allow_analytics, true);
	}

	public static boolean isAccessibilityEnabled() {
		return getBooleanPref(R.string.pref_key_accessibility, false);
	}

	public static boolean isAccessibility() {
		return getBooleanPref(R.string.pref_key_accessibility, false);
	}

	public static void setAccessibility(boolean value) {
		setBooleanPref(R.string.pref_key_accessibility, value);
	}

	public static boolean isAccessibilityPrompt() {
		return getBooleanPref(R.string.pref_key_accessibility_prompt, false);
	}

	public static void setAccessibilityPrompt(boolean value) {
		setBooleanPref(R.string.pref_key_accessibility_prompt, value);
	}

	public static boolean isBuiltInEndpointLayouts() {
		// True only when the stored layouts endpoint string equals the built_in resource text; an
		// unset key is read as an empty string before the comparison.
		return ContextManager.getContext().getString(R.string.built_in).equals(getStringPref(R.string.pref_key_internal_endpoint_layouts, ""));
	}

	public static boolean isBuiltInEndpointPolicy() {
		return ContextManager.getContext().getString(R.string.built_in).equals(getStringPref(R.string.pref_key_internal_endpoint_policy, ""));
	}

	public static boolean isShowWidget() {
		return getBooleanPref(R.string.pref_key_show_widget, false);
	}

	public static void setShowWidget(boolean value) {
		setBooleanPref(R.string.pref_key_show_widget, value);
	}

	public static boolean hasShowWidgetSetting() {
		SharedPreferences prefs = getPreferences();
		// contains separates an explicit false from a key that was never written, which
		// isShowWidget cannot do because both cases return false there.
		return prefs.contains(ContextManager.getContext().getString(R.string.pref_key_show_widget));
	}

	public static String getWidgetUpdatePeriod() {
		// The period is kept as a string, and "3600000" is returned when the key is unset.
		return getStringPref(R.string.pref_key_widget_update_period, "3600000");
	}

	public static boolean isTestNewstreamContent() {
		String key = ContextManager.getContext().getString(R.string.pref_key_test_newstream_content);
		// The key is resolved through ContextManager and read directly, without the accessor, with
		// false as the default.
		return getPreferences().getBoolean(key, false);
	}

	public static boolean isAblInteractor() {
		return getBooleanPref(R.string.pref_key_abl_interactor, false);
	}
}
