/*
 * Drives V5AuthorizationCoordinator under Robolectric with hand-written fakes for each
 * collaborator, so every journey can be steered through mutable test fields and observed through
 * recording lists. The fake launcher, federated presenter, token provider and store append to
 * launched, authorised and shared. A proxy EventConsumer writes each stats call into stats, and a
 * proxy AuthorizationEventListener registered in @Before writes each dispatched event into events.
 * The fakes read flagpole, capability and config each time they are asked, so a test must change
 * those fields before calling the coordinator. Later steps are driven through callbacks the
 * coordinator leaves in static holders such as SignInDependencyProvider and
 * OneTapDependencyProvider.
 */
package uk.co.quarator.iDAuth.v5

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.onetap.OneTapSignInActivity
import uk.co.quarator.iDAuth.authorisationUi.SignInActivityLauncher
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.Config
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.FlagpoleState
import uk.co.quarator.authtoolkit.FlagpolesAvailability
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowPresenter
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.idctaConfig.IdctaFederatedEndpoints
import uk.co.quarator.authtoolkit.idctaConfig.NmaEndpoints
import uk.co.quarator.authtoolkit.onetap.OneTapDependencyProvider
import uk.co.quarator.authtoolkit.onetap.OneTapSignInFailureType
import uk.co.quarator.authtoolkit.profiles.plainStore
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.V5AuthConfig
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.events.SequenceIdGenerator
import uk.co.quarator.iDAuth.v5.pkce.AndroidBase64UrlSafeEncoder
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

/** Job: the authorization coordinator's sign-in and registration journeys, their outcomes and stats. */
@RunWith(RobolectricTestRunner::class)
class V5AuthorizationCoordinatorTest {
    /**
     * Records, in order, which screen each launch asked for: onetap, native, alexa or fallback
     * from the fake launcher, and federated from the fake presenter.
     */
    private val launched = mutableListOf<String>()
    /**
     * Holds one entry per listener call: the method name, then a colon and the first argument's
     * toString, so assertions compare against data-class text such as
     * SignedInEvent(clientId=client-1).
     */
    private val events = mutableListOf<String>()
    /**
     * Holds each EventConsumer call as the method name, a colon, then its arguments joined by '|',
     * for example a string beginning customEvent:sign-in|start; tests match prefixes and
     * substrings.
     */
    private val stats = mutableListOf<String>()
    private val authorised = mutableListOf<String>()
    private val shared = mutableListOf<AutoSignInOption>()
    /**
     * Read by the fake IdctaConfigRepo on every flagpole lookup, so setting RED before a call
     * makes the coordinator refuse that journey.
     */
    private var flagpole = FlagpoleState.GREEN
    /**
     * Returned by the fake presenter's canPresentFederatedFlow; NOT_CAPABLE_NO_CUSTOM_TAB is what
     * sends sign-in to the fallback launch.
     */
    private var capability = CustomTabCapabilityStatus.CAPABLE
    /**
     * A single mutable Config handed out by configRepo, so tests can edit isNativeSignInEnabled
     * and federatedAuthEnabled in place.
     */
    private val config = Config()
    private lateinit var listener: AuthorizationEventListener

    /**
     * The two fallback overloads are recorded differently so a test can tell which one the
     * coordinator used.
     */
    private val launcher = object : SignInLauncher {
        override fun launchOneTapSignIn() { launched += "onetap" }
        override fun launchNativeSignIn() { launched += "native" }
        override fun launchAlexaAccountLinking() { launched += "alexa" }
        override fun launchFallbackSignIn() { launched += "fallback" }
        override fun launchFallbackSignIn(activity: Activity) { launched += "fallback-from-activity" }
    }
    private val idcta = object : IdctaConfigRepo {
        override fun getLastKnownFlagpoles() = FlagpolesAvailability.DEFAULT.copy(signIn = flagpole)
        override fun requestFlagpoles() {}
        override fun getLastKnownNmaEndpoints() = NmaEndpoints("https://127.0.0.1/nma")
        // Tests check request URLs against these prefixes: signin, register, authorise, and help,
        // which appears as the native screen's help URL.
        override fun getLastKnownFederatedEndpoints() = IdctaFederatedEndpoints(
            "https://127.0.0.1/signin", "https://127.0.0.1/register", "", "", "https://127.0.0.1/authorise", "https://127.0.0.1/help")
    }
    private val configRepo = object : ConfigRepo {
        override val storedConfigVersion = "1"
        override val lastKnownConfig get() = config
        override suspend fun performBlockingConfigRefresh() {}
        override fun refreshConfig() {}
    }
    private val presenter = object : FederatedFlowPresenter {
        override fun canPresentFederatedFlow() = capability
        override fun present(signInCallBack: SignInCallBack) { launched += "federated" }
    }
    /**
     * requestAuthCode and the callback refresh always report failure; exchange, the suspend
     * refresh and the account-linking exchange succeed; authorise records its URL and returns a
     * code.
     */
    private val tokens = object : TokenProvider {
        override fun requestAuthCode(clientId: String, redirectUri: String, success: (String) -> Unit, failure: () -> Unit) = failure()
        override suspend fun exchange(authResponse: AuthResponse?, verifier: String, scope: String) = Result.success(true)
        override fun refresh(authenticationTokensStorage: AuthenticationTokensStorage, refreshToken: RefreshToken, accessToken: AccessToken,
            success: () -> Unit, failure: (Int, String?) -> Unit, activeProfileId: ActiveProfileId?, scope: String, refreshTokenClientId: String?) = failure(0, null)
        override suspend fun refresh(authenticationTokensStorage: AuthenticationTokensStorage, refreshToken: RefreshToken, accessToken: AccessToken?,
            activeProfileId: ActiveProfileId?, scope: String, refreshTokenClientId: String?) = Result.success(Unit)
        override suspend fun authorise(username: String, password: String, url: String): Result<String> {
            authorised += url
            return Result.success("code")
        }
        override suspend fun alexaCodeExchange(authorizationCode: String, redirectUriKey: String?) = Result.success(Unit)
    }
    /**
     * Delegates everything to plainStore() except shareSignIn, which is recorded so tests can see
     * whether a sign-in choice was shared.
     */
    private val store: SimpleStore = object : SimpleStore by plainStore() {
        override fun shareSignIn(autoSignInOption: AutoSignInOption) { shared += autoSignInOption }
    }
    /**
     * Every EventConsumer call, whatever the method, lands in this handler.
     */
    private val consumer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventConsumer::class.java)) { _, m, args ->
        stats += m.name + ":" + args.joinToString("|")
        null
    } as EventConsumer

    private fun coordinator(isAutomotive: Boolean = false, launcher: SignInLauncher = this.launcher) = V5AuthorizationCoordinator(
        V5AuthConfig("app://signed-in", "client-1", "app", "http://127.0.0.1/idcta", "news"),
        idcta, SignInStatSender(EventConsumerProvider().apply { eventConsumer = consumer }),
        object : FederatedFlowProvider { override val presenter = this@V5AuthorizationCoordinatorTest.presenter },
        tokens, PKCEPerformer(AndroidBase64UrlSafeEncoder()), launcher, FederatedAuthenticationFlow(configRepo),
        configRepo, isAutomotive, store, SequenceIdGenerator()
    )

    @Before
    fun listen() {
        // equals must answer by identity: the @After removal finds this listener through equals,
        // and a proxy returning null where a boolean is expected would throw. Every other call is
        // recorded as its name, plus :firstArgument when there is one.
        listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorizationEventListener::class.java)) { p, m, args ->
            if (m.name == "equals") p === args[0] else { events += m.name + (args?.firstOrNull()?.let { ":$it" } ?: ""); null }
        } as AuthorizationEventListener
        AuthorizationEventDispatcherSingleton.getInstance().addInternalListener(listener)
    }

    @After
    fun stopListening() {
        AuthorizationEventDispatcherSingleton.getInstance().internalListeners.remove(listener)
        // The static holders outlive a test, so clearing them keeps one test's callbacks from
        // reaching the next.
        NativeSignInDependencyProvider.nativeSignInDependencies = null
        OneTapDependencyProvider.oneTapCallBack = null
    }

    /**
     * Plays the one-tap screen reporting a failure through the callback the coordinator left on
     * launch, which is what moves the coordinator on to its next flow; it throws if no one-tap
     * launch happened.
     */
    private fun oneTapFails(type: OneTapSignInFailureType) = OneTapDependencyProvider.oneTapCallBack!!.onFailure(type)

    @Test
    fun signInTriesOneTapThenTheCustomTabAndASuccessSignsInAndSharesTheSignIn() {
        var linked = false
        coordinator().signIn(accountLinkingCallback = { linked = true }, isAutoSignInEnabled = true)
        assertEquals(listOf("onetap"), launched)
        oneTapFails(OneTapSignInFailureType.NoCredentialFailure)
        assertEquals(listOf("onetap", "federated"), launched)
        assertTrue(SignInDependencyProvider.customTab)
        assertTrue(SignInDependencyProvider.url, SignInDependencyProvider.url.startsWith("https://127.0.0.1/signin?clientId=client-1&redirect_uri=app%3A%2F%2Fsigned-in&response_type=code&code_challenge="))

        SignInDependencyProvider.signInCallback!!.onSuccess(AuthResponse("code", "on"), AutoSignInOption.ENABLE, "Turn on")
        assertTrue(linked)
        assertEquals(listOf("onSignIn:SignedInEvent(clientId=client-1)", "onMarketingOptInReceived:MarketingOptInEvent(optedIn=true)"), events)
        assertEquals(listOf(AutoSignInOption.ENABLE), shared)
        // Captures the value after event_sequence_id= up to the next comma or closing brace, so
        // the start and complete stats of one journey can be shown to share an id.
        val sequenceId = Regex("event_sequence_id=([^,}]+)")
        val start = sequenceId.find(stats.first { it.startsWith("customEvent:sign-in|start") })!!.groupValues[1]
        assertEquals(start, sequenceId.find(stats.first { it.startsWith("customEvent:sign-in|complete") })!!.groupValues[1])
    }

    @Test
    fun theOneTapScreenWithoutASavedCredentialHandsOnToTheNextFlow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The real launcher starts OneTapSignInActivity; with no saved credential the activity
        // finishes, and only the recording presenter adds to launched.
        coordinator(launcher = SignInActivityLauncher(app)).signIn()
        // nextStartedActivity is the intent the real launcher started; building the activity from
        // it runs the one-tap screen as the app would.
        val oneTap = Robolectric.buildActivity(OneTapSignInActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(oneTap.isFinishing)
        assertEquals(listOf("federated"), launched)
    }

    @Test
    fun aRedFlagpoleRefusesSignInAndRegistration() {
        flagpole = FlagpoleState.RED
        coordinator().signIn()
        coordinator().register()
        coordinator().signInWithUplift("high")
        assertEquals(emptyList<String>(), launched)
        // Each of the three refused calls still produces one event, although none launches
        // anything.
        assertEquals(3, events.size)
        assertTrue(events[0], events[0].contains("prevents sign in") && events[0].contains("errorCode=1"))
        assertTrue(events[1], events[1].contains("prevents registration"))
    }

    @Test
    fun withoutCustomTabsSignInFallsBackToTheWebViewAndCancelOrFailureAreReported() {
        capability = CustomTabCapabilityStatus.NOT_CAPABLE_NO_CUSTOM_TAB
        coordinator().signIn()
        // A cancelled one-tap also moves on; without custom tabs the next step is the fallback
        // overload taking no activity.
        oneTapFails(OneTapSignInFailureType.OneTapCanceled)
        assertEquals(listOf("onetap", "fallback"), launched)
        assertEquals(false, SignInDependencyProvider.customTab)
        assertTrue(stats.contains("userActionEvent:signing-in|fallback.no-cct"))
        assertTrue(stats.any { it.startsWith("customEvent:viewability|select") && it.contains("item_name=Close") })

        SignInDependencyProvider.signInCallback!!.onFailure()
        SignInDependencyProvider.signInCallback!!.onCancel()
        // A failure is reported with errorCode=3 and is recorded before the cancel, matching the
        // call order.
        assertTrue(events[0], events[0].startsWith("onSignInFailed") && events[0].contains("errorCode=3"))
        assertEquals("onSignInCancelled:SignInCancelledEvent(clientId=client-1)", events[1])
    }

    @Test
    fun nativeSignInRunsForListedClientsAndAutomotiveSkipsOneTap() = runBlocking {
        // Listed as CLIENT-1 while the client id is client-1, so the test expects the match to
        // ignore case; with federated turned off, a one-tap failure leads to native sign-in.
        config.isNativeSignInEnabled = listOf("CLIENT-1")
        config.federatedAuthEnabled = false
        coordinator().signIn()
        oneTapFails(OneTapSignInFailureType.SignInFailure("no"))
        assertEquals(listOf("onetap", "native"), launched)
        assertTrue(stats.contains("userActionEvent:signing-in|auth.failure"))
        val native = NativeSignInDependencyProvider.nativeSignInDependencies!!
        assertEquals("https://127.0.0.1/help", native.needHelpSigningInUrl)
        // Native sign-in goes through TokenProvider.authorise with the federated authorise
        // endpoint as the URL prefix.
        native.callback.signIn("sam", "secret")
        assertTrue(authorised.single().startsWith("https://127.0.0.1/authorise?"))
        native.callback.onError("refused", SignInErrorType.SERVER, null)
        assertTrue(stats.any { it.startsWith("customEvent:account|error") && it.contains("error_name=server") })
        native.callback.onSuccess()
        // Only the success produces a listener event; the server error shows up as a stat instead.
        assertEquals("onSignIn:SignedInEvent(clientId=client-1)", events.single())

        launched.clear()
        config.isNativeSignInEnabled = listOf("")
        // With the client no longer listed and federated still off, an automotive coordinator
        // launches native directly and skips one-tap.
        coordinator(isAutomotive = true).signIn()
        assertEquals(listOf("native"), launched)
    }

    @Test
    fun upliftSignInAndRegistrationReportTheirCancelAndSuccess() {
        coordinator().signInWithUplift("high")
        SignInDependencyProvider.signInCallback!!.onCancel()
        coordinator().registerWithUplift("high")
        SignInDependencyProvider.signInCallback!!.onSuccess(AuthResponse("code"), null, null)
        // Both uplift journeys go straight to the fallback launch, skipping one-tap and the custom
        // tab even though tabs are capable here.
        assertEquals(listOf("fallback", "fallback"), launched)
        assertEquals(listOf("onSignInCancelled:SignInCancelledEvent(clientId=client-1)", "onSignIn:SignedInEvent(clientId=client-1)"), events)
        assertTrue(stats.any { it.startsWith("customEvent:registration|complete") })
    }

    @Test
    fun registrationSkipsOneTapAndNeverSharesAfterNever() {
        // Registration launches federated at the register endpoint with no one-tap step. NEVER as
        // the most recent option blocks sharing even when the success later reports ENABLE.
        coordinator().register(isAutoSignInEnabled = true, mostRecentSignInOption = AutoSignInOption.NEVER)
        assertEquals(listOf("federated"), launched)
        assertTrue(SignInDependencyProvider.url.startsWith("https://127.0.0.1/register?"))
        SignInDependencyProvider.signInCallback!!.onSuccess(AuthResponse("code"), AutoSignInOption.ENABLE, "Turn on")
        assertEquals(emptyList<AutoSignInOption>(), shared)
        assertTrue(stats.any { it.startsWith("customEvent:registration|complete") })
    }
}
