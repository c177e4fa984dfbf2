/*
 * Declares the one step that assembles the toolkit's AuthManager. Every collaborator it needs is
 * passed in by the caller, who therefore owns their creation and any sharing between them: the
 * app's sign-in settings and token key, the token store, the refresh coordinator, the sign-in
 * launcher, the cookie facade and the HTTP client. The same SimpleStore, for example, can be
 * handed here and to other parts.
 */
package uk.co.quarator.iDAuth

import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.Clock
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.authorisationUi.FontProvider
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/** Makes the toolkit's AuthManager from its collaborators. */
interface AuthManagerFactory {
    /**
     * Every parameter has a non-null Kotlin type, so Java callers must supply each one.
     * tokenEncryptionKey arrives as a plain String, and how it becomes a working key is left to
     * the implementation.
     */
    fun createAuthManager(
        authConfiguration: AuthConfig,
        tokenEncryptionKey: String,
        idctaConfigRepo: IdctaConfigRepo,
        configRepo: ConfigRepo,
        fontProvider: FontProvider,
        signInStatSender: SignInStatSender,
        authToolkitVersionStatSender: AuthToolkitVersionStatSender,
        eventConsumerProvider: EventConsumerProvider,
        preSignOutTaskRegistry: PreSignOutTaskRegistry,
        signOutRunnableExecutor: SignOutRunnableExecutor,
        reporter: Reporter,
        federatedFlowProvider: FederatedFlowProvider,
        tokenProvider: TokenProvider,
        clock: Clock,
        simpleStore: SimpleStore,
        signInLauncher: SignInLauncher,
        federatedAuthenticationFlow: FederatedAuthenticationFlow,
        loginProviderReader: LoginProviderReader,
        loginProviderWriter: LoginProviderWriter,
        idGenerator: IdGenerator,
        facade: CookieManagerFacade,
        tokenRefreshCoordinator: RefreshCoordinator,
        autoSignInPerformer: AutoSignInPerformer,
        bbcHttpClient: BBCHttpClient
    ): AuthManager
}
