/*
 * Adapts the shared Optimizely service to this app: the constructor hands the first four
 * dependencies to DefaultOptimizelyService, and the overrides answer its questions about app
 * version, edition, user, device and analytics consent from app-level sources. Sign-in events are
 * forwarded as authenticated or not-authenticated signals. Each flag variation is reported to
 * monitoring, and experiment details are written to or cleared from Echo analytics properties.
 */
package uk.co.quarator.chrysalis.core.optimizely

import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.android.optimizely.DefaultOptimizelyService
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyPreferences
import uk.co.quarator.android.optimizely.OptimizelyProjectProvider
import uk.co.quarator.android.optimizely.getAppVersion
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.platformutils.DeviceResolver
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService

class NewsOptimizelyService @Inject constructor(
    optimizelyPreferences: OptimizelyPreferences,
    optimizelyManager: OptimizelyManager,
    optimizelyProjectProvider: OptimizelyProjectProvider,
    datafileHandler: DefaultDatafileHandler,

    private val signInProvider: SignInProvider,
    private val preferencesRepository: PreferencesRepository,
    private val echo: Echo,
    private val appInfo: AppInfo,
    private val monitoringService: MonitoringService,
    private val dispatcher: DispatcherProvider,
    private val deviceResolver: DeviceResolver

) : DefaultOptimizelyService(
    optimizelyPreferences = optimizelyPreferences,
    optimizelyManager = optimizelyManager,
    optimizelyProjectProvider = optimizelyProjectProvider,
    datafileHandler = datafileHandler
) {

    init {
        // Registered once per instance in init and never removed here, so the listener lives as
        // long as signInProvider holds it. Active-user change, token refresh and sign-in map to
        // authenticated on the inherited authStateListener; refresh failure, cancelled or failed
        // sign-in, and sign-out map to notAuthenticated.
        signInProvider.addOnSignInListener(object : SignInListener {
            override fun onActiveUserChanged() {
                authStateListener.authenticated()
            }

            override fun onRefreshTokenCompleted() {
                authStateListener.authenticated()
            }

            override fun onRefreshTokenFailed() {
                authStateListener.notAuthenticated()
            }

            override fun onSignIn() {
                authStateListener.authenticated()
            }

            override fun onSignInCancelled() {
                authStateListener.notAuthenticated()
            }

            override fun onSignInFailed() {
                authStateListener.notAuthenticated()
            }

            override fun onSignedOut() {
                authStateListener.notAuthenticated()
            }

        })
    }

    override fun getAppFlavourVersion(): String = appInfo.telemetryAppEdition
    /**
     * The one-argument call resolves to the imported top-level getAppVersion, not to this
     * override, because the override takes no parameters.
     */
    override fun getAppVersion(): String = getAppVersion(appInfo.versionName)
    override fun getHashedUserId(): String? {
        // Null when no user is signed in.
        return signInProvider.signedInUser?.hashedUserId
    }

    override fun isAnalyticsEnabled(): Boolean = preferencesRepository.isAnalyticsEnabled()
    override fun isDeviceTablet(): String = deviceResolver.isDeviceTypeTablet()
    override fun isForcedDisabled(flag: Flag): Boolean = preferencesRepository.isFeatureFlagDisabled(flag)
    override fun logFlagVariation(flagName: String, value: String?) {
        // A null variation is reported as the literal "nil", so the event always carries a value.
        val featureFlagStatus = MonitoringEvent.FeatureFlagStatus(
            appContext = MonitoringContext.FEATURE_FLAGS,
            name = flagName,
            value = value ?: "nil"
        )
        // Fire-and-forget: a fresh scope is made for each call on the IO dispatcher, so the caller
        // does not wait for the send and nothing here cancels it.
        CoroutineScope(dispatcher.io()).launch {
            monitoringService.sendMonitoringEvent(featureFlagStatus)
        }
    }

    /**
     * flagName is ignored and the same three keys that setAnalyticsForFlag writes are cleared.
     * Since setting overwrites those keys, Echo holds the properties of at most one experiment at
     * a time.
     */
    override fun removeAnalyticsForFlag(flagName: String) {
        echo.removeProperty("mv_engine_name")
        echo.removeProperty("mv_experiment_id")
        echo.removeProperty("mv_variation_id")
    }

    override fun setAnalyticsForFlag(flagName: String, variation: String) {
        echo.addProperty("mv_engine_name", "optimizely")
        echo.addProperty("mv_experiment_id", flagName)
        echo.addProperty("mv_variation_id", variation)
    }

    /**
     * Always true, so this class excludes no user from Optimizely.
     */
    override fun optimizelyIsActiveForUser(): Boolean = true
}
