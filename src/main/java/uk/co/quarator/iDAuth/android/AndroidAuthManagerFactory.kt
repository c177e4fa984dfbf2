/*
 * Builds an AndroidAuthManager from the collaborators passed to createAuthManager plus the HTTP
 * client, automotive flag and auto-sign-in storage held by the factory. It first makes a PKCE
 * performer and feeds it into a V5AuthorizationCoordinator together with the sign-in, config and
 * federated-flow dependencies. It then builds an experimentation toolkit from a fetcher and a
 * tracker that share the factory's HTTP client. The manager receives the finished coordinator and
 * toolkit rather than their parts.
 */
package uk.co.quarator.iDAuth.android

import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.Clock
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.authtoolkitexperimentation.DefaultExperimentFetcher
import uk.co.quarator.authtoolkitexperimentation.DefaultExperimentTracker
import uk.co.quarator.authtoolkitexperimentation.DefaultExperimentationToolkit
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AndroidAuthManager
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthManagerFactory
import uk.co.quarator.iDAuth.SignOutRunnableExecutor
import uk.co.quarator.iDAuth.authorisationUi.FontProvider
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.v5.V5AuthorizationCoordinator
import uk.co.quarator.iDAuth.v5.pkce.AndroidBase64UrlSafeEncoder
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * The three constructor values are fixed for the factory, so every manager it creates shares the
 * same HTTP client, automotive flag and auto-sign-in storage.
 */
class AndroidAuthManagerFactory(
    private val httpClient:BBCHttpClient,
    private var isAutomotive:Boolean,
    private val autoSignInStorage: Storage
) : AuthManagerFactory {
    /**
     * Each call builds a new coordinator and experimentation toolkit. The sign-in, PKCE and
     * federated-flow pieces go into the coordinator, while the storage, cookie, sign-out, refresh
     * and reporting pieces go straight to the manager.
     */
    override fun createAuthManager(authConfiguration: AuthConfig,
                                   tokenEncryptionKey: String,
                                   idctaConfigRepo: IdctaConfigRepo,
                                   configRepo:ConfigRepo,
                                   fontProvider: FontProvider,
                                   signInStatSender: SignInStatSender,
                                   authToolkitVersionStatSender: AuthToolkitVersionStatSender,
                                   eventConsumerProvider: EventConsumerProvider,
                                   preSignOutTaskRegistry: PreSignOutTaskRegistry,
                                   signOutRunnableExecutor: SignOutRunnableExecutor,
                                   reporter:Reporter,
                                   federatedFlowProvider: FederatedFlowProvider,
                                   tokenProvider:TokenProvider,
                                   clock: Clock,
                                   simpleStore:SimpleStore,
                                   signInLauncher: SignInLauncher,
                                   federatedAuthenticationFlow: FederatedAuthenticationFlow,
                                   loginProviderReader:LoginProviderReader,
                                   loginProviderWriter:LoginProviderWriter,
                                   idGenerator: IdGenerator,
                                   facade: CookieManagerFacade,
                                   tokenRefreshCoordinator: RefreshCoordinator,
                                   autoSignInPerformer: AutoSignInPerformer,
                                   bbcHttpClient: BBCHttpClient
    ):AuthManager
    {
        // PKCE code challenges are base64url-encoded, so the performer is given the URL-safe
        // encoder.
        val pkcePerformer = PKCEPerformer(base64UrlSafeEncoder=AndroidBase64UrlSafeEncoder())
        // This is built before the manager because the manager takes the finished coordinator.
        // isAutomotive comes from the factory, not from this call.
        val authorizationCoordinator = V5AuthorizationCoordinator(
                authConfiguration = authConfiguration,
                idctaConfigRepo = idctaConfigRepo,
                signInStatSender = signInStatSender,
                federatedFlowProvider = federatedFlowProvider,
                tokenProvider = tokenProvider,
                pkcePerformer = pkcePerformer,
                signInLauncher = signInLauncher,
                federatedAuthenticationFlow = federatedAuthenticationFlow,
                configRepo = configRepo,
                isAutomotive = isAutomotive,
                simpleStore = simpleStore,
                idGenerator = idGenerator
            )
        // The endpoint is passed as a lambda, so it is read from configRepo each time the fetcher
        // invokes it. A config that changes after this point is still picked up.
        val experimentFetcher = DefaultExperimentFetcher(
            httpClient,
            {experimentationEndpoint(configRepo)}
        )
        // The tracker uses the same factory-held HTTP client as the fetcher.
        val experimentationTracker = DefaultExperimentTracker(httpClient)
        // Only this combined toolkit reaches the manager.
        val experimentationToolkit = DefaultExperimentationToolkit(experimentFetcher, experimentationTracker)

        // The arguments are positional, so their order must match the AndroidAuthManager
        // constructor exactly. autoSignInStorage comes from the factory rather than from this
        // call.
        return AndroidAuthManager( authConfiguration,
                simpleStore,
                httpClient,
                facade,
                configRepo,
                authorizationCoordinator,
                eventConsumerProvider,
                idctaConfigRepo,
                authToolkitVersionStatSender,
                preSignOutTaskRegistry,
                signOutRunnableExecutor,
                reporter,
                tokenProvider,
                autoSignInPerformer,
                tokenRefreshCoordinator,
                autoSignInStorage,
                loginProviderWriter,
                experimentationToolkit)

    }
 companion object{
     /**
      * This reads lastKnownConfig at call time, so it returns whatever the repo held most
      * recently.
      */
     private fun experimentationEndpoint(configRepo: ConfigRepo) = configRepo.lastKnownConfig.experimentationEndpoint
 }

}
