package uk.co.quarator.nswapps

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/** Job: the app configuration read from remote config, with the overrides set for testing. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRulesTest {

    /** Remote values as the remote config hands them out: an absent key reads as the type's default. */
    private val remote = object : ConfigMap {
        val values = mapOf<String, Any>(
            "my_news_uas_activity_enabled" to true,
            "rating_prompt_display_probability" to 0.25,
            "rating_prompt_minimum_app_starts" to 3L,
            "segmentation_api_url" to "https://segments.example/api",
            "telemetry_allowed_events" to "HttpTimeOut, JsonError",
            "is_force_sign_out" to true,
        )
        override fun booleanFor(key: String) = values[key] as? Boolean ?: false
        override fun doubleFor(key: String) = values[key] as? Double ?: 0.0
        override fun longFor(key: String) = values[key] as? Long ?: 0L
        override fun stringFor(key: String) = values[key] as? String ?: ""
    }

    private fun config(overrides: Map<String, Any> = emptyMap()) =
        GetAppConfigUseCase(RemoteConfigRepository(remote, overrides)).getAppConfig()

    @Test
    fun appConfigComesFromTheRemoteKeys() {
        val config = config()
        assertTrue(config.myNewsUasActivityEnabled)
        assertEquals(0.25, config.ratingPromptDisplayProbability, 0.0)
        assertEquals(3L, config.ratingPromptMinimumAppStarts)
        assertEquals("https://segments.example/api", config.segmentationApiUrl)
        assertTrue(config.signInConfigProps.forceSignOut)
        // allowed events are split on commas and not trimmed
        assertEquals(listOf("HttpTimeOut", " JsonError"), config.telemetryProps.telemetryAllowedEvents)
        // absent keys read as defaults
        assertFalse(config.ratingPromptEnabled)
        assertEquals("", config.myNewsUrl)
    }

    @Test
    fun anOverrideCountsOnlyWhenItHasTheRequestedType() {
        val config = config(mapOf(
            "my_news_uas_activity_enabled" to false,
            "segmentation_api_url" to "http://127.0.0.1/segments",
            "rating_prompt_minimum_app_starts" to 9, // an Int, not a Long: ignored
            "rating_prompt_display_probability" to "1.0", // a String, not a Double: ignored
        ))
        assertFalse(config.myNewsUasActivityEnabled)
        assertEquals("http://127.0.0.1/segments", config.segmentationApiUrl)
        assertEquals(3L, config.ratingPromptMinimumAppStarts)
        assertEquals(0.25, config.ratingPromptDisplayProbability, 0.0)
    }
}
