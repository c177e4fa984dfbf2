/*
 * Builds the whole object graph the auth toolkit runs on in one pass and returns it as a single
 * AuthToolkitDependencies. One OkHttp client and one monitoring service are shared by most
 * components. Three AndroidStorage instances with different shared-preference names keep remote
 * config, IDCTA config and auto-sign-in data apart. Order matters: the remote config repo is built
 * first because the monitoring endpoint and cookie blocklist are read from its last known config.
 * The refresh coordinator is built before the auto-sign-in performer that takes it.
 */
package uk.co.quarator.authtoolkit

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import authsupport.ClockSource
import authsupport.SignOutCoordinator
import authsupport.TokenSource
import authsupport.TokenValidationResult
import java.util.concurrent.Executors
import uk.co.quarator.authtoolkit.appkey.AppKeyFactory
import uk.co.quarator.authtoolkit.autoSignIn.AndroidOsVersionProvider
import uk.co.quarator.authtoolkit.autoSignIn.DefaultAutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.DefaultLoginProviderWriter
import uk.co.quarator.authtoolkit.autoSignIn.RemoteLoginProviderReader
import uk.co.quarator.authtoolkit.domain.ConfigAllowListProvider
import uk.co.quarator.authtoolkit.federatedFlow.AuthFederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.AuthTokenProvider
import uk.co.quarator.authtoolkit.federatedFlow.IdentityTokenUserDetailsExtractor
import uk.co.quarator.authtoolkit.idctaConfig.AndroidIdctaConfigRepo
import uk.co.quarator.authtoolkit.idctaConfig.AndroidIdctaConfigStore
import uk.co.quarator.authtoolkit.idctaConfig.DefaultPollingService
import uk.co.quarator.authtoolkit.monitoring.DefaultMonitoringRequestFactory
import uk.co.quarator.authtoolkit.monitoring.DefaultMonitoringUserAgentProvider
import uk.co.quarator.authtoolkit.monitoring.MonitoringService
import uk.co.quarator.authtoolkit.startup.AuthToolkitWebUI
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.android.AndroidAuthManagerFactory
import uk.co.quarator.iDAuth.authorisationUi.SignInActivityLauncher
import uk.co.quarator.iDAuth.cookies.IDAuthCookieManager
import uk.co.quarator.iDAuth.cookies.android.AndroidCookieManager
import uk.co.quarator.iDAuth.cookies.android.CookieManagerProvider
import uk.co.quarator.iDAuth.events.SequenceIdGenerator
import uk.co.quarator.iDAuth.v5.refresh.TokenRefreshCoordinator
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreFactory
import uk.co.quarator.iDAuth.v5.usercore.android.AndroidBase64Decoder

class AuthToolkitDependencyFactory {

    @JvmField
    val pollingInterval = 30L

    /**
     * Builds a new AppKeyFactory on each call; this is also the default for the tokenEncryptionKey
     * parameter of getDependencies.
     */
    fun resolveAppKey(context: Context): String {
        return AppKeyFactory().getAppKey(context)
    }

    /**
     * The key default is evaluated on each call from the context argument. Because it comes before
     * config, Kotlin callers who rely on the default must pass config by name. Each call builds a
     * fresh graph, including new executors and another lifecycle callback.
     */
    fun getDependencies(
        context: Context,
        tokenEncryptionKey: String? = resolveAppKey(context),
        config: AuthConfig
    ): AuthToolkitDependencies {
        val httpClient =
            OkHttpClientBuilder(context.applicationContext)
                .withCookieStorage(SetOnlyCookieStorage())
                .build()

        val systemClock = ClockSource()
        val configReporter = ConfigReporter()
        val configStorage = AndroidStorage(
            context.applicationContext,
            AndroidStorage.SharedPreferenceName.CONFIG_REPO_SHARED_PREFS_NAME
        )
        // The same configReporter later reaches the federated allow-list provider, which registers
        // itself on it as a listener in configAllowListProvider.
        val configRepo = RemoteConfigRepo(configStorage, httpClient, ClockSource(), configReporter)

        val applicationContext = context.applicationContext
        // The key goes to AppKey.require before any consumer is built, and the same value is later
        // returned in the dependencies.
        AppKey.require(tokenEncryptionKey)

        val isAutomotive = isAutomotive(context)
        val federatedFlowProvider = configureFederatedProvider(context, config, configReporter)

        val idctaConfigRepo = AndroidIdctaConfigRepo(
            AndroidIdctaConfigStore(
                AndroidStorage(applicationContext, AndroidStorage.SharedPreferenceName.IDCTA_CONFIG_REPO_SHARED_PREFS_NAME)
            ),
            httpClient,
            config
        )

        val userAgentProvider = DefaultMonitoringUserAgentProvider(applicationContext, config.clientId)
        // monitoringEndpoint is read once here from the repo's last known config, so the request
        // factory receives the value known when the graph is built.
        val monitoringService = MonitoringService(
            httpClient,
            DefaultMonitoringRequestFactory(configRepo.lastKnownConfig.monitoringEndpoint, userAgentProvider)
        )

        val autoSignInStorage = AndroidStorage(applicationContext, AndroidStorage.SharedPreferenceName.AUTO_SIGN_IN_STORAGE)
        // autoSignInStorage is the same instance given to the simple store, the login provider
        // writer and AndroidAuthManagerFactory.
        val simpleStore = SimpleStoreFactory.buildSimpleStoreWithReporter(context, monitoringService, autoSignInStorage)
        val loginProviderWriter = DefaultLoginProviderWriter(context, autoSignInStorage, monitoringService)

        val userDetailsExtractor = IdentityTokenUserDetailsExtractor(AndroidBase64Decoder())
        val tokenSource = TokenSource()
        // tokenSource and simpleStore are the same instances returned in the dependencies, so the
        // provider and the graph's callers share them.
        val authTokenProvider =
            AuthTokenProvider(
                httpClient,
                idctaConfigRepo,
                simpleStore,
                config.clientId,
                userDetailsExtractor,
                tokenSource,
                monitoringService
            )

        val signInLauncher = SignInActivityLauncher(context)
        val authManagerFactory = AndroidAuthManagerFactory(httpClient, isAutomotive, autoSignInStorage)

        val androidCookieManager = AndroidCookieManager(CookieManagerProvider())
        // Like the monitoring endpoint, the blocklist is taken from the last known config at build
        // time.
        val cookieBlocklist = configRepo.lastKnownConfig.cookieBlocklist
        val idAuthCookieManager = IDAuthCookieManager(androidCookieManager, config, idctaConfigRepo, cookieBlocklist)
        // The refresher gets its own single-thread scheduler, separate from scheduledExecutor
        // below, and depends on the cookie manager and token provider built above.
        val tokenRefresher = TokenRefreshCoordinator(
            idAuthCookieManager,
            config,
            Executors.newSingleThreadScheduledExecutor(),
            configRepo,
            authTokenProvider
        )

        // It gets its own RemoteLoginProviderReader, which is a different instance from the
        // loginProviderReader returned in the graph.
        val autoSignInPerformer = DefaultAutoSignInPerformer(
            configRepo,
            simpleStore,
            config,
            RemoteLoginProviderReader(context, monitoringService),
            tokenRefresher,
            AndroidOsVersionProvider()
        )

        val foregroundDetector = DefaultForegroundDetector(applicationContext)
        // The cast below requires the application context to be an Application; any other type
        // throws ClassCastException.
        val userPresenceDetector = UserPresenceDetector(foregroundDetector = foregroundDetector)
        // User presence follows the activity lifecycle of the whole application
        (applicationContext as Application)
            .registerActivityLifecycleCallbacks(UserPresenceDetectorLifecycleCallbacks(userPresenceDetector))

        val signOutCoordinator = SignOutCoordinator()
        // This scheduler is separate from the one inside tokenRefresher and reaches callers only
        // through the returned dependencies.
        val scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
        val signOutExecutor = AsyncSignOutRunnableExecutor()
        val tokenValidator = ActiveUserAccessTokenValidator(simpleStore)
        val tokenValidationResult = TokenValidationResult()
        val loginProviderReader = RemoteLoginProviderReader(context, monitoringService)
        val sequenceIdGenerator = SequenceIdGenerator()
        val pollingService = DefaultPollingService(idctaConfigRepo, pollingInterval)

        // The arguments are positional, so their order must match the AuthToolkitDependencies
        // constructor parameter by parameter.
        return AuthToolkitDependencies(
            userPresenceDetector,
            tokenEncryptionKey,
            config,
            authManagerFactory,
            tokenSource,
            signOutCoordinator,
            scheduledExecutor,
            configRepo,
            monitoringService,
            idctaConfigRepo,
            httpClient,
            signOutExecutor,
            federatedFlowProvider,
            tokenValidator,
            tokenValidationResult,
            authTokenProvider,
            simpleStore,
            signInLauncher,
            loginProviderReader,
            systemClock,
            loginProviderWriter,
            sequenceIdGenerator,
            androidCookieManager,
            tokenRefresher,
            autoSignInPerformer,
            pollingService
        )
    }

    /**
     * Subscribes the new allow-list provider to configReporter, the same reporter that was given
     * to RemoteConfigRepo.
     */
    private fun configAllowListProvider(configReporter: ConfigReporter) = ConfigAllowListProvider().apply {
        configReporter.addListener(this)
    }

    /**
     * True on devices that declare the automotive system feature; the result is passed only to
     * AndroidAuthManagerFactory.
     */
    private fun isAutomotive(featureContext: Context) =
        featureContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    /**
     * Builds a presenter from AuthToolkitWebUI using the config-backed allow-list provider and the
     * config's redirect URL, then sets it on a new AuthFederatedFlowProvider before returning it.
     */
    private fun configureFederatedProvider(
        context: Context,
        authConfig: AuthConfig,
        configReporter: ConfigReporter
    ): AuthFederatedFlowProvider {
        val allowListProvider = configAllowListProvider(configReporter)
        val presenter = AuthToolkitWebUI.getFederatedFlowPresenter(
            context,
            allowListProvider,
            authConfig.redirectUrl
        )

        return AuthFederatedFlowProvider().apply {
            setFederatedFlowPresenter(presenter)
        }
    }
}
