/*
 * Wraps an OptimizelyManager so the app asks about features by Flag. Subclasses supply the user
 * id, the attributes, consent and per-flag analytics. One OptimizelyUserContext is built lazily
 * and cached; init, sign-in and sign-out clear it so the next decision rebuilds it.
 * isFeatureEnabled decides with an impression and also logs and records the variation, while
 * isFlagEnabled and getVariationKeyForFlag decide without an event. Tracker payloads with an
 * activate action drive activate and tryToActivateWithImpression.
 */
package uk.co.quarator.android.optimizely

import android.content.Context
import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.UnknownEventTypeException
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import timber.log.Timber
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

/**
 * Decides flags for the current user (the signed-in user's hashed id, else an anonymous id) with
 * the app's attributes. Nothing is decided for a user the app keeps out, nor for a flag forced off;
 * without analytics consent no impression or event is sent.
 */
abstract class DefaultOptimizelyService(
    private val optimizelyPreferences: OptimizelyPreferences,
    private val optimizelyManager: OptimizelyManager,
    private val optimizelyProjectProvider: OptimizelyProjectProvider,
    datafileHandler: DefaultDatafileHandler
) : OptimizelyService {

    /**
     * The cached user, read and cleared only under this object's lock, through currentUser and
     * resetUser.
     */
    private var userContext: OptimizelyUserContext? = null

    val authStateListener: AuthStateListener = object : AuthStateListener {
        override fun authenticated() = resetUser()
        override fun notAuthenticated() = resetUser()
    }

    abstract fun getAppFlavourVersion(): String
    abstract fun getAppVersion(): String
    abstract fun getHashedUserId(): String?
    abstract fun isAnalyticsEnabled(): Boolean
    abstract fun isDeviceTablet(): String
    abstract fun isForcedDisabled(flag: Flag): Boolean
    abstract fun logFlagVariation(flagName: String, value: String?)
    abstract fun removeAnalyticsForFlag(flagName: String)
    abstract fun setAnalyticsForFlag(flagName: String, variation: String)
    abstract fun optimizelyIsActiveForUser(): Boolean

    override fun init(context: Context) {
        optimizelyManager.initialize(context, optimizelyProjectProvider.datafileRes)
        // Clears any user built before initialisation, so the id and attributes are read again.
        resetUser()
    }

    @Synchronized
    private fun resetUser() {
        userContext = null
    }

    @Synchronized
    private fun currentUser(): OptimizelyUserContext? {
        val client = optimizelyManager.optimizely
        // Until the client is valid, no user is built or cached, so every decision is null and
        // flags read as off.
        if (!client.isValid) return null
        // The attributes are read once, when the context is built, so a change to them shows only
        // after resetUser.
        return userContext ?: client.createUserContext(
            getHashedUserId() ?: optimizelyPreferences.anonymousUserId,
            mapOf(
                "app_version" to getAppVersion(),
                "app_flavour_version" to getAppFlavourVersion(),
                "is_tablet" to isDeviceTablet()
            )
        )?.also { userContext = it }
    }

    private fun decide(flag: Flag, withImpression: Boolean): OptimizelyDecision? {
        if (!optimizelyIsActiveForUser() || isForcedDisabled(flag)) return null
        // An impression is sent only when one is asked for and analytics are on; otherwise
        // DISABLE_DECISION_EVENT keeps the decision silent.
        val options = if (withImpression && isAnalyticsEnabled()) emptyList() else listOf(OptimizelyDecideOption.DISABLE_DECISION_EVENT)
        return currentUser()?.decide(flag.name, options)
    }

    override fun isFeatureEnabled(flag: Flag): Boolean {
        val decision = decide(flag, withImpression = true)
        // A disabled decision counts as no variation, so logging and analytics both see null.
        val variation = decision?.variationKey?.takeIf { decision.enabled }
        logFlagVariation(flag.name, variation)
        if (variation != null && isAnalyticsEnabled()) {
            setAnalyticsForFlag(flag.name, variation)
        } else {
            removeAnalyticsForFlag(flag.name)
        }
        return decision?.enabled == true
    }

    override fun isFlagEnabled(flag: Flag): Boolean = decide(flag, withImpression = false)?.enabled == true

    override fun getVariationKeyForFlag(flag: Flag): String? =
        decide(flag, withImpression = false)?.takeIf { it.enabled }?.variationKey

    override fun sendEvent(eventName: String) {
        if (!optimizelyIsActiveForUser() || !isAnalyticsEnabled()) return
        try {
            currentUser()?.trackEvent(eventName)
        } catch (e: UnknownEventTypeException) {
            // An event the project does not define is logged and dropped instead of being thrown
            // to the caller.
            Timber.w(e, "Optimizely has no event %s", eventName)
        }
    }

    /**
     * Names that match no Flag entry are skipped; each match is decided with an impression.
     */
    override fun activate(experiments: String) {
        experimentKeys(experiments)
            .mapNotNull { key -> Flag.entries.firstOrNull { it.name == key } }
            .forEach { isFeatureEnabled(it) }
    }

    /**
     * For example, "flagA:v1, flagB" gives flagA and flagB: each comma-separated entry is cut at
     * its first colon and trimmed.
     */
    private fun experimentKeys(experiments: String) = experiments.split(",").map { it.substringBefore(":").trim() }

    /**
     * One tracker must have the Optimizely type, the activate action and this flag's name among
     * its experiments; a tracker with no experiments entry never matches.
     */
    override fun shouldActivateFlag(flag: Flag, trackers: List<Tracker>): Boolean =
        trackers.any { tracker ->
            tracker.type == OPTIMIZELY_TRACKER &&
                tracker.payload["action_name"] == ACTION_ACTIVATE &&
                tracker.payload["experiments"]?.let { flag.name in experimentKeys(it) } == true
        }

    override fun tryToActivateWithImpression(flag: Flag, trackers: List<Tracker>) {
        if (shouldActivateFlag(flag, trackers)) {
            isFeatureEnabled(flag)
        }
    }

    private companion object {
        const val OPTIMIZELY_TRACKER = "optimizely_v1"
        const val ACTION_ACTIVATE = "activate"
    }
}
