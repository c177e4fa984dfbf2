/*
 * Tests the repository from `PreferencesModule` over the module's shared preferences: feature flag
 * overrides, onboarding, upsell state, dark-mode migration and rating prompt counters. The test
 * writes raw values through `prefs` to set up older or corrupt stored forms, then reads them back
 * through the repository.
 */
package uk.co.quarator.chrysalis.core

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.ratingprompt.SharedPrefsRatingPromptReferenceService
import uk.co.quarator.chrysalis.core.sharedpreferences.FeatureFlagSelection
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.UserUpsellState
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.nswapps.corearch.utils.CurrentTime

/** The app's stored settings, through the repository the preferences module gives. */
@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same preferences object the repository writes to, so raw edits here are seen by it.
     */
    private val prefs = PreferencesModule.provideSharedPreferences(context)

    /**
     * A new repository over the shared preferences; `ukApp` is passed to `testAppInfo` and changes
     * whether onboarding shows.
     */
    private fun repository(ukApp: Boolean = true): PreferencesRepository = PreferencesModule.providePreferencesRepository(
        SharedPreferencesRepository(context, prefs, DarkModePreferenceMapper(context), testAppInfo(ukApp)),
    )

    @Test
    fun featureFlagOverrideIsStoredPerFlagAndReadInEitherForm() {
        val repository = repository()
        // With nothing stored, a flag's selection is `USE_OPTIMIZELY`.
        assertEquals(FeatureFlagSelection.USE_OPTIMIZELY, repository.getFeatureFlagSelection(Flag.NewSearch))
        repository.setFeatureFlagSelection(Flag.NewSearch, FeatureFlagSelection.DISABLED)
        assertTrue(repository.isFeatureFlagDisabled(Flag.NewSearch))
        // Overrides are kept per flag: disabling NewSearch leaves MyTopicsAA untouched.
        assertFalse(repository.isFeatureFlagDisabled(Flag.MyTopicsAA))
        // A selection stored as an Int by older versions is still read.
        prefs.edit().putInt("optimizely_flag_selection_MyTopicsAA", FeatureFlagSelection.ENABLED.value).commit()
        // The raw key is "optimizely_flag_selection_" followed by the flag name.
        assertEquals(FeatureFlagSelection.ENABLED, repository.getFeatureFlagSelection(Flag.MyTopicsAA))
    }

    @Test
    fun onboardingShowsOnlyInTheUkAppUntilSwitchedOff() {
        // The non-UK app never shows onboarding, even with nothing stored.
        assertFalse(repository(ukApp = false).getShowOnboarding())
        val repository = repository()
        assertTrue(repository.getShowOnboarding())
        repository.setShowOnboarding(false)
        repository.setShowOnboardingPage(R.string.key_show_onboarding_my_news, false)
        repository.setShowOnboardingPage(R.string.key_show_onboarding_cold_state, false)
        // With the main switch and both named pages turned off, onboarding no longer shows.
        assertFalse(repository.getShowOnboarding())
        // Resetting brings onboarding back on after it was switched off.
        repository.resetOnboardingStatus()
        assertTrue(repository.getShowOnboarding())
    }

    @Test
    fun upsellStateIsKeptOncePerFeatureAndUser() {
        val repository = repository()
        // Corrupt JSON under the upsell key reads as an empty list instead of failing.
        prefs.edit().putString(context.getString(R.string.key_upsell_do_not_show_again), "{broken").commit()
        assertEquals(emptyList<UserUpsellState>(), repository.getUserUpsellState())
        repository.setUserUpsellState(UserUpsellState("topics", "u1"))
        repository.setUserUpsellState(UserUpsellState("topics", "u2"))
        repository.setUserUpsellState(UserUpsellState("topics", "u1"))
        // The repeated ("topics", "u1") is kept once, and first-insertion order is preserved.
        assertEquals(listOf(UserUpsellState("topics", "u1"), UserUpsellState("topics", "u2")), repository.getUserUpsellState())
    }

    @Test
    fun darkModeStoredAsItsLabelIsMigratedToItsValue() {
        // A value stored as the label "Dark" is still understood.
        prefs.edit().putString(context.getString(R.string.key_dark_theme), "Dark").commit()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, repository().getDarkModePreference())
        // Reading it rewrites the stored value to "dark".
        assertEquals("dark", prefs.getString(context.getString(R.string.key_dark_theme), null))
    }

    @Test
    fun ratingPromptCountsAppStartsAndKeepsTheFirstUse() {
        // The clock starts at day 5 in epoch milliseconds and is advanced by hand.
        var now = 5 * DAY
        val clock = object : CurrentTime() { override fun time() = now }
        val service = SharedPrefsRatingPromptReferenceService(repository(), clock, testAppInfo())
        service.recordAppStart()
        now += 3 * DAY
        service.recordAppStart()
        assertEquals(2L, service.getNumberOfAppStarts())
        // The second start comes at day 8, so the days since first use are 8 − 5 = 3, counted from
        // the first start.
        assertEquals(3L, service.getDaysSinceFirstUse())
        service.updateLastReminder()
        // The reminder is stamped at the current time, so zero days have passed since it.
        assertEquals(0L, service.getDaysSinceLastReminder())
    }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
