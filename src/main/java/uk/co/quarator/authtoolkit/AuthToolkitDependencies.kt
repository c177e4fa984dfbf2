/*
 * Gathers the collaborators the auth toolkit draws on into one immutable value: config
 * repositories, token and sign-in providers, stores, an HTTP client, a scheduled background
 * executor, thread helpers, reporting and polling. A single object can then be built once and
 * passed on, instead of handing over each service separately.
 */
package uk.co.quarator.authtoolkit

import java.util.concurrent.ScheduledExecutorService
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.idctaConfig.PollingService
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManagerFactory
import uk.co.quarator.iDAuth.SignOutRunnableExecutor
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * As a data class it gets generated equals, hashCode, toString and copy over all twenty-six
 * properties. Two instances are equal only when every collaborator compares equal, and copy can
 * replace one dependency, such as clock, while keeping the rest. Every property is a read-only
 * val, and only tokenEncryptionKey and clock accept null.
 */
data class AuthToolkitDependencies(
        val presenceDetector: UserPresenceDetector,
        val tokenEncryptionKey: String?,
        val v5config: AuthConfig,
        val factory: AuthManagerFactory,
        val clock: Clock?,
        val currentThreadWorker: CurrentThreadWorker,
        val backgroundExecutor: ScheduledExecutorService,
        val configRepo: ConfigRepo,
        val reporter: Reporter,
        val idctaConfigRepo: IdctaConfigRepo,
        val bbcHttpClient: BBCHttpClient,
        val signOutRunnableExecutor: SignOutRunnableExecutor,
        val federatedFlowProvider: FederatedFlowProvider,
        val activeUserAccessTokenValidator: TokenValidator,
        val mainThreadHandler: MainThreadHandler,
        val authTokenProvider: TokenProvider,
        val simpleStore: SimpleStore,
        val signInLauncher: SignInLauncher,
        val loginProviderReader: LoginProviderReader,
        val buildConfigProvider: BuildConfigProvider,
        val loginProviderWriter: LoginProviderWriter,
        val idGenerator: IdGenerator,
        val facade: CookieManagerFacade,
        val tokenRefreshCoordinator: RefreshCoordinator,
        val autoSignInPerformer: AutoSignInPerformer,
        val idctaPollingService: PollingService)
