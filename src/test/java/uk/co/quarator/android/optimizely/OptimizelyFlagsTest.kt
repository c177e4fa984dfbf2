/*
 * Runs DefaultOptimizelyService against a real OptimizelyManager loaded with an inline datafile.
 * Service's overrides supply the app details, forced-off flags and analytics consent, and record
 * analytics calls in a map. The first test checks flag enablement, variation keys and activation
 * by tracker; the second checks that forcing off or having no datafile disables a flag, and that
 * missing consent leaves no analytics.
 */
package uk.co.quarator.android.optimizely

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

/** Job: feature flags and experiments decided by Optimizely for the user, with the app's overrides. */
@RunWith(RobolectricTestRunner::class)
class OptimizelyFlagsTest {
    /**
     * Robolectric's application, used for preferences and for building the manager.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One running experiment, own_tab, gives its only variation treatment2 the whole traffic
     * range, so every user buckets into it. It is attached to MyTopicsOwnTab. NewSearch has no
     * experiments.
     */
    private val datafile = """{"version":"4","projectId":"1","accountId":"1","revision":"1","anonymizeIP":true,"botFiltering":false,
        "attributes":[],"audiences":[],"typedAudiences":[],"groups":[],"events":[],
        "experiments":[{"id":"x1","key":"own_tab","layerId":"l1","status":"Running","audienceIds":[],"forcedVariations":{},
          "variations":[{"id":"v2","key":"treatment2","featureEnabled":true,"variables":[]}],
          "trafficAllocation":[{"entityId":"v2","endOfRange":10000}]}],
        "featureFlags":[{"id":"f1","key":"MyTopicsOwnTab","rolloutId":"r1","experimentIds":["x1"],"variables":[]},
          {"id":"f2","key":"NewSearch","rolloutId":"r1","experimentIds":[],"variables":[]}],
        "rollouts":[{"id":"r1","experiments":[]}]}"""

    /**
     * Filled by setAnalyticsForFlag and emptied by removeAnalyticsForFlag. JUnit makes a new
     * instance per test, so each test starts with an empty map.
     */
    private val analytics = mutableMapOf<String, String>()

    /**
     * Each argument feeds one override: forcedOff answers isForcedDisabled and consent answers
     * isAnalyticsEnabled.
     */
    private inner class Service(val forcedOff: Set<Flag> = emptySet(), val consent: Boolean = true, manager: OptimizelyManager) :
        DefaultOptimizelyService(OptimizelyPreferences(context), manager, object : OptimizelyProjectProvider {
            override val datafileRes = 0
        }, DefaultDatafileHandler()) {
        override fun getAppFlavourVersion() = "news"
        override fun getAppVersion() = getAppVersion("9.4.0-beta (12)")
        override fun getHashedUserId(): String? = null
        override fun isAnalyticsEnabled() = consent
        override fun isDeviceTablet() = "false"
        override fun isForcedDisabled(flag: Flag) = flag in forcedOff
        override fun logFlagVariation(flagName: String, value: String?) = Unit
        override fun removeAnalyticsForFlag(flagName: String) { analytics.remove(flagName) }
        override fun setAnalyticsForFlag(flagName: String, variation: String) { analytics[flagName] = variation }
        override fun optimizelyIsActiveForUser() = true
    }

    /**
     * The event handler drops every event. initialize with the inline datafile and both boolean
     * options false loads it directly from the string. With withDatafile false the manager is left
     * uninitialised.
     */
    private fun manager(withDatafile: Boolean = true) = OptimizelyManager.builder().withSDKKey("test")
        .withEventHandler { }.build(context)
        .also { if (withDatafile) it.initialize(context, datafile, false, false) }

    @Test
    fun flagsAndVariationsAreDecidedForTheUser() {
        val service = Service(manager = manager())
        // Enabled because the only variation, treatment2, has featureEnabled true.
        assertTrue(service.isFeatureEnabled(Flag.MyTopicsOwnTab))
        assertEquals("treatment2", service.getVariationKeyForFlag(Flag.MyTopicsOwnTab))
        // treatment2 is expected at index 1 of the flag's featureEnabledVariations list.
        assertEquals(1, Flag.MyTopicsOwnTab.featureEnabledVariations.indexOf("treatment2"))
        // Deciding the flag records its variation through setAnalyticsForFlag.
        assertEquals(mapOf("MyTopicsOwnTab" to "treatment2"), analytics)
        // NewSearch has no experiment, so it is off and has no variation key.
        assertFalse(service.isFlagEnabled(Flag.NewSearch))
        assertNull(service.getVariationKeyForFlag(Flag.NewSearch))

        // A tracker of type optimizely_v1 whose experiments list names MyTopicsOwnTab with
        // treatment2.
        val activate = Tracker("optimizely_v1", mapOf("action_name" to "activate", "experiments" to "NewSearch,MyTopicsOwnTab:treatment2"))
        // Activation needs the flag to be listed and the tracker type to match. MyTopicsAA is not
        // listed, and type "ati" does not match.
        assertTrue(service.shouldActivateFlag(Flag.MyTopicsOwnTab, listOf(activate)))
        assertFalse(service.shouldActivateFlag(Flag.MyTopicsAA, listOf(activate)))
        assertFalse(service.shouldActivateFlag(Flag.MyTopicsOwnTab, listOf(activate.copy(type = "ati"))))
    }

    @Test
    fun flagsAreOffWhenForcedOffWithoutDatafileOrConsentKeepsNoAnalytics() {
        // Forced off wins over a datafile that would enable the flag.
        assertFalse(Service(forcedOff = setOf(Flag.MyTopicsOwnTab), manager = manager()).isFeatureEnabled(Flag.MyTopicsOwnTab))
        assertFalse(Service(manager = manager(withDatafile = false)).isFeatureEnabled(Flag.MyTopicsOwnTab))
        // Without consent the flag still decides as enabled, but nothing is written to analytics.
        assertTrue(Service(consent = false, manager = manager()).isFeatureEnabled(Flag.MyTopicsOwnTab))
        // None of the three services above records any analytics.
        assertEquals(emptyMap<String, String>(), analytics)
    }
}
