/*
 * Keeps prompt and hint state in a private SharedPreferences file, and combines it with followed
 * content, push registration and the navigation feature to answer PromptManager's checks. Prompt
 * tags are also used as boolean preference keys. Marking a hint also stores the timestamp that
 * wasHintShownRecently reads.
 */
package bbc.mobile.news.v3.common.prompt

import android.content.Context
import android.content.SharedPreferences

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.SharedPreferencesManager

import io.reactivex.Single

import uk.co.quarator.news.push.PushService

class PromptRepository(
    val context: Context,
    private val followManager: FollowManager,
    private val pushService: PushService,
    private val policyFeatureSetProvider: FeatureSetProvider
) {

    /**
     * Opened on first use, so constructing the repository does not touch storage.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun isNavigationEnabled(): Boolean {
        // A missing feature counts as disabled.
        val navigationFeature = policyFeatureSetProvider.getFeature("navigation")
        return navigationFeature != null && navigationFeature.isEnabled
    }

    // True when a hint was shown less than 24 hours ago
    fun wasHintShownRecently(): Boolean {
        // 24*60*60*1000 = 86,400,000 ms, which fits in an Int. A hint stamped one hour ago (now -
        // 3,600,000) is later than this cutoff, so the method returns true.
        val hint24hBefore = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        // -1 is the default when no hint was ever stamped.
        val timeStamp = sharedPrefs.getLong(LAST_SHOWN_HINT_TIMESTAMP_KEY, -1)
        return timeStamp != -1L && timeStamp > hint24hBefore
    }

    fun isFreshInstall(): Boolean = sharedPrefs.getBoolean(APP_IS_FRESH_INSTALL_KEY, false)

    /**
     * Emits whether anything is followed. The Single takes the followed stream's only item, so it
     * signals after that stream completes.
     */
    fun getPersonalisedSingle(): Single<Boolean> =
        Single.fromObservable(followManager.getFollowed()
            .map(FollowManager.Followed::hasFollowed))


    /**
     * Setting the ask count to 2 makes shouldShowPushPrompt return false.
     */
    fun resetPromptState() {
        SharedPreferencesManager.setPushFirstAsk(2)
    }

    fun shouldShowPushPrompt(): Boolean =
        pushService.configurator.isRegistered
                && SharedPreferencesManager.getPushFirstAsk() < 2

    fun setFreshInstall(freshInstall: Boolean) {
        sharedPrefs.edit().putBoolean(APP_IS_FRESH_INSTALL_KEY, freshInstall).apply()
    }

    fun isPromptShown(promptTag: String) = sharedPrefs.getBoolean(promptTag, false)

    fun markPromptShown(promptTag: String, isHint: Boolean) {
        sharedPrefs.edit().putBoolean(promptTag, true).apply()
        if (isHint) {
            sharedPrefs.edit().putLong(LAST_SHOWN_HINT_TIMESTAMP_KEY, System.currentTimeMillis()).apply()
        }
    }

    companion object {
        const val HINT_MY_NEWS = "hintMyNews"
        const val LAST_SHOWN_HINT_TIMESTAMP_KEY = "lastShownHintTimeStampMillis"
        const val SHARED_PREFS_NAME = "wt_preferences"
        const val APP_IS_FRESH_INSTALL_KEY = "appFreshInstall"
    }
}
