/*
 * Runs the sign-in, registration and account-linking journeys for one client, and reports each
 * step to SignInStatSender and to AuthorizationEventDispatcherSingleton. A public entry point
 * starts a sequence id and checks the sign-in flagpole. It then tries one-tap, and after that
 * picks a federated custom tab, a native screen or a fallback web view. Before each screen is
 * launched, its callback object and settings are written into a shared dependency provider. The
 * callbacks then exchange codes with the PKCE verifier and route into shared success, cancel and
 * failure handlers. Those handlers read the mutable authType, flowType and sequenceId fields left
 * by the most recent entry point.
 */
package uk.co.quarator.iDAuth.v5

import android.app.Activity
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.FlagpoleState
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.accountlinking.alexa.AlexaAccountLinkingViewModelDependencyProvider
import uk.co.quarator.authtoolkit.accountlinking.alexa.AlexaAppLinkingCallback
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.AuthType
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.FederatedURLBuilder
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.onetap.OneTapCallBack
import uk.co.quarator.authtoolkit.onetap.OneTapDependencyProvider
import uk.co.quarator.authtoolkit.onetap.OneTapSignInFailureType
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInCallback
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInDependencies
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.RegistrationRequestFactory
import uk.co.quarator.iDAuth.SignInRequestFactory
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Holds the state of one attempt at a time. Each public entry point overwrites the fields below,
 * so callbacks from an older attempt that fire late will see the newer attempt's values.
 */
internal class V5AuthorizationCoordinator(
    private val authConfiguration: AuthConfig,
    private val idctaConfigRepo: IdctaConfigRepo,
    private val signInStatSender: SignInStatSender,
    private val federatedFlowProvider: FederatedFlowProvider,
    private val tokenProvider: TokenProvider,
    private val pkcePerformer: PKCEPerformer,
    private val signInLauncher: SignInLauncher,
    private val federatedAuthenticationFlow: FederatedAuthenticationFlow,
    private val configRepo: ConfigRepo,
    private val isAutomotive: Boolean,
    private val simpleStore: SimpleStore,
    private val idGenerator: IdGenerator
) {
    /**
     * Set by routeAuthFlow, startNativeSignIn, showOneTapSignIn and the uplift methods. Reading it
     * before any of these has run throws UninitializedPropertyAccessException.
     */
    private lateinit var authType: AuthType
    /**
     * Written whenever a flow is picked. It decides the stat labels and whether
     * handleSignInSuccess shares the sign-in.
     */
    private lateinit var flowType: AuthFlowType
    /**
     * Assigned only by startSequence. Any callback that sends a stat before signIn, register or an
     * uplift method has run would fail on this lateinit.
     */
    private lateinit var sequenceId: String 
    /**
     * Written only by launchAlexaAccountLinking and read by alexaCallback. It stays null until an
     * account-linking launch stores a key.
     */
    private var redirectUriKey: String? = null

    /**
     * Used to launch the fallback screen from a given Activity and to finish it on cancel. It is
     * null unless signIn was given one.
     */
    private var activity: Activity? = null
    private var accountLinkingCallback: (() -> Unit)? = null
    private var isAutoSignInEnabled = false
    private var shouldShareSignIn = false
    /**
     * Starts as ENABLE and is replaced by signIn, register and every onSignInShare or onSuccess
     * callback that reports the user's choice.
     */
    private var autoSignInOption: AutoSignInOption? =
        AutoSignInOption.ENABLE

    /**
     * Given both to the federated presenter and to the fallback web view. exchange passes
     * pkcePerformer.verifier, and that same pkcePerformer is handed to FederatedURLBuilder when
     * the URL is built.
     */
    private val signInCallback = object : SignInCallBack {
        override suspend fun exchange(authResponse: AuthResponse?): Result<Boolean> {
            return tokenProvider.exchange(authResponse, pkcePerformer.verifier, configRepo.lastKnownConfig.scope)
        }

        override fun onCancel() {
            handleSignInCancelled()
            // Safe-call, so with no activity passed to signIn only the cancel event is sent.
            activity?.finish()
        }

        override fun onFailure() {
            handleSignInFailed()
        }

        override fun onSuccess(authResponse: AuthResponse, autoSignInOption: AutoSignInOption?, itemName: String?) {
            // The dialog stat needs both values. For example, autoSignInOption NEVER with a null
            // itemName sends no stat.
            if (autoSignInOption != null && itemName != null) sendAutoSignInDialogStat(autoSignInOption,
                itemName
            )
            // Stored even when null. A null value then makes the share in handleSignInSuccess
            // skip, because it uses autoSignInOption?.let.
            this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOption
            // Passes the field flowType, because this one callback serves the FEDERATED,
            // FEDERATED_REGISTRATION, FALLBACK and FALLBACK_REGISTRATION flows.
            handleSignInSuccess(authResponse, flowType)
        }
    }

    private val nativeCallBack = object : NativeSignInCallback {
        override suspend fun exchange(authCode: String): Result<Boolean> {
            // Wraps the bare code so the native flow uses the same TokenProvider.exchange path as
            // the web flows.
            val authResponse = AuthResponse(authCode)
            return tokenProvider.exchange(
                authResponse,
                pkcePerformer.verifier,
                configRepo.lastKnownConfig.scope
            )
        }

        override fun onCancel() {
            handleSignInCancelled()
        }

        // Only sends an error stat; no SignInFailedEvent is dispatched. The trace id is preferred,
        // and signInError.errorType is used when it is null.
        override fun onError(error: String, signInError: SignInErrorType, traceId: String?) {
            signInStatSender.sendSignInErrorEvent(
                AuthType.SIGN_IN,
                AuthFlowType.NATIVE,
                sequenceId,
                signInError.errorName,
                error,
                traceId ?: signInError.errorType
            )
        }

        override fun onHelpViewed(label: String) {
            signInStatSender.sendCustomSelectEvent(flowType, sequenceId, AuthFlowType.NATIVE_HELP.groupName, label)

            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE_HELP)
        }

        override fun onRegistrationViewed() {
            signInStatSender.sendCustomSelectEvent(flowType, sequenceId, AuthFlowType.NATIVE_REGISTER.groupName, "Register")

            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE_REGISTER)
        }

        // The option is always recorded, but it is shared and reported only when auto sign-in was
        // enabled for this attempt. Here sharing happens at once, not in handleSignInSuccess.
        override fun onSignInShare(autoSignInOption: AutoSignInOption, itemName: String) {
            this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOption
            if (isAutoSignInEnabled) {
                simpleStore.shareSignIn(autoSignInOption)
                sendAutoSignInDialogStat(autoSignInOption, itemName)
            }
        }

        override fun onSignInViewed() {
            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE)
        }

        override fun onSuccess() {
            // A null response means no marketing opt-in event comes from native sign-in.
            handleSignInSuccess(null, AuthFlowType.NATIVE)
        }

        override fun showOrHideToggleClicked(itemText: String) {
            signInStatSender.sendCustomSelectEvent(
                AuthFlowType.NATIVE,
                sequenceId,
                itemText,
                "NULL",
                "toggle"
            )
        }

        // Builds the authorise URL (AuthType.NATIVE, no sequence id) and lets TokenProvider send
        // the credentials to it. The returned string comes straight from TokenProvider.
        override suspend fun signIn(username: String, password: String): Result<String> {
            signInStatSender.sendCustomSelectEvent(flowType, sequenceId, "Sign in", "SignIn")

            val url = buildAuthUrl(AuthType.NATIVE)
            return tokenProvider.authorise(username, password, url)
        }
    }

    val alexaCallback: AlexaAppLinkingCallback = object : AlexaAppLinkingCallback {
        override suspend fun codeExchange(
            authorizationCode: String,
            redirectUri: String
        ): Result<Unit> {
            // Ignores the redirectUri argument and passes the key stored by
            // launchAlexaAccountLinking, so that launch must have run first or the key is null.
            return tokenProvider.alexaCodeExchange(
                authorizationCode,
                redirectUriKey
            )
        }
    }

    /**
     * A non-GREEN flagpole reports failure and returns without calling onFailureCallback, so no
     * other flow starts either. On automotive, one-tap is skipped and the caller's route runs
     * directly.
     */
    private fun attemptOneTapSignIn(onFailureCallback: () -> Unit) {
        val signInFlagpoleColour = idctaConfigRepo.getLastKnownFlagpoles().signIn
        if (signInFlagpoleColour != FlagpoleState.GREEN) {
            reportFlagpoleRed(AuthType.SIGN_IN)
            return
        }

        if (isAutomotive) {
            onFailureCallback()
            return
        }
        showOneTapSignIn {
            onFailureCallback()
        }
    }

    /**
     * Sends three stats for the auto sign-in dialog. The select event carries the option's
     * itemName together with the caller's item name.
     */
    private fun sendAutoSignInDialogStat(autoSignInOption: AutoSignInOption, itemName: String) {
        signInStatSender.sendAutoSignInDialogPageViewStat()
        signInStatSender.sendCustomViewEvent(AuthFlowType.AUTOMATIC_DIALOG, sequenceId)

        signInStatSender.sendCustomSelectEvent(
            flowType,
            sequenceId,
            autoSignInOption.itemName,
            itemName
        )
    }

    /**
     * The native flag passed to the builder is true on automotive or when the client is listed in
     * config. The sequenceId defaults to null, so the NATIVE authorise URL used by the native and
     * one-tap signIn calls carries none.
     */
    private fun buildAuthUrl(authType: AuthType, sequenceId: String? = null): String {
        val urlBuilder = FederatedURLBuilder(
            authConfiguration,
            idctaConfigRepo,
            pkcePerformer,
            federatedAuthenticationFlow,
            isAutomotive || isNativeSignInEnabledForClient(),
            sequenceId
        )

        return when (authType) {
            AuthType.SIGN_IN -> urlBuilder.buildSignInURL()
            AuthType.REGISTER -> urlBuilder.buildRegisterURL()
            AuthType.NATIVE -> urlBuilder.buildAuthoriseURL()
        }
    }

    /**
     * Case-insensitive match of the client id against the configured list. For example, an entry
     * "abc" matches clientId "ABC", and an empty list gives false.
     */
    private fun isNativeSignInEnabledForClient(): Boolean {
        val authWebViewClientListStringArray = configRepo.lastKnownConfig.isNativeSignInEnabled
        return authWebViewClientListStringArray.any { list ->
            list.equals(authConfiguration.clientId, ignoreCase = true)
        }
    }

    private fun routeAuthFlow(authType: AuthType, clientId: String?, forceWev: Boolean) {
        // Stored before the flagpole check, so a later cancel or completion stat reports this
        // attempt's type.
        this.authType = authType
        val capabilityStatus = federatedFlowProvider.presenter.canPresentFederatedFlow()

        val signInFlagpoleColour =
            idctaConfigRepo.getLastKnownFlagpoles().signIn
        // Checked again here because register reaches this method without passing through
        // attemptOneTapSignIn.
        if (signInFlagpoleColour != FlagpoleState.GREEN) {
            reportFlagpoleRed(this.authType)
            return
        }

        // For example, federation enabled, not forced and not automotive with status CAPABLE leads
        // to the custom tab. Any other status goes to native or fallback and sends a fallback stat
        // with that status. A forced web view or automotive skips the stat.
        if (federatedAuthenticationFlow.isEnabled && !forceWev && !isAutomotive) {
            if (capabilityStatus == CustomTabCapabilityStatus.CAPABLE) {
                startFederatedFlow(this.authType, clientId)
                return
            } else {
                routeNativeOrFallbackFlow(this.authType, clientId)
                signInStatSender.sendFallBackStat(capabilityStatus)
                return
            }
        }
        routeNativeOrFallbackFlow(this.authType, clientId)
    }

    /**
     * Every SignInDependencyProvider field is written before present is called, so anything that
     * reads that shared object while presenting sees this attempt's values.
     */
    private fun startFederatedFlow(authType: AuthType, clientId: String?) {
        flowType = AuthFlowType.FEDERATED

        SignInDependencyProvider.customTab = true
        SignInDependencyProvider.signInCallback = signInCallback

        if (authType == AuthType.SIGN_IN) {
            signInStatSender.sendPageViewStat(flowType, clientId)
            signInStatSender.sendCustomViewEvent(flowType, sequenceId)
        } else {
            // Any authType other than SIGN_IN counts as registration here.
            flowType = AuthFlowType.FEDERATED_REGISTRATION

            signInStatSender.sendPageViewStat(flowType, clientId)
            signInStatSender.sendCustomViewEvent(flowType, sequenceId, AuthType.REGISTER)
        }

        SignInDependencyProvider.url = buildAuthUrl(authType, sequenceId)
        SignInDependencyProvider.autoSignInEnabled = isAutoSignInEnabled
        SignInDependencyProvider.readAutoSignInOption = autoSignInOption
        federatedFlowProvider.presenter.present(signInCallback)
    }

    /**
     * Native UI is offered only for sign-in. Registration always goes to the fallback web view
     * with the REGISTER URL.
     */
    private fun routeNativeOrFallbackFlow(authType: AuthType, clientId: String?) {
        when (authType) {
            AuthType.SIGN_IN -> {
                if (isNativeSignInEnabledForClient() || isAutomotive) {
                    startNativeSignIn()
                    signInStatSender.sendCustomViewEvent(AuthFlowType.NATIVE, sequenceId)
                    signInStatSender.sendPageViewStat(AuthFlowType.NATIVE)
                } else {
                    flowType = AuthFlowType.FALLBACK

                    signInStatSender.sendPageViewStat(flowType, clientId)
                    signInStatSender.sendCustomViewEvent(flowType, sequenceId)

                    startFallbackSignIn()
                }
            }
            else -> {
                flowType = AuthFlowType.FALLBACK_REGISTRATION

                startFallbackRegistration()

                signInStatSender.sendCustomViewEvent(flowType, sequenceId, AuthType.REGISTER)
                signInStatSender.sendPageViewStat(flowType, clientId)
            }
        }
    }

    private fun startNativeSignIn() {
        flowType = AuthFlowType.NATIVE
        // Overrides SIGN_IN, so a later cancel or completion stat reports NATIVE as the auth type.
        authType = AuthType.NATIVE

        val nativeSignInDependenciesProvider =
            NativeSignInDependencies(
                nativeCallBack,
                isAutomotive,
                isAutoSignInEnabled,
                autoSignInOption,
                authConfiguration.hideUnder13Registration,
                idctaConfigRepo.getLastKnownFederatedEndpoints().needHelpSigningInUrl
            )
        NativeSignInDependencyProvider.nativeSignInDependencies = nativeSignInDependenciesProvider
        signInLauncher.launchNativeSignIn()
    }

    /**
     * Starts no sequence and checks no flagpole. It only loads the Alexa provider fields, with
     * alexaCallback last, before launching.
     */
    fun launchAlexaAccountLinking(
        skillClientId: String,
        redirectURI: String,
        fragment: String,
        scope: String,
        skillStage: String,
        eventConsumerProvider: EventConsumerProvider,
        redirectURIKey: String?
    ) {
        redirectUriKey = redirectURIKey

        AlexaAccountLinkingViewModelDependencyProvider.skillClientId = skillClientId
        AlexaAccountLinkingViewModelDependencyProvider.redirectURI = redirectURI
        AlexaAccountLinkingViewModelDependencyProvider.fragment = fragment
        AlexaAccountLinkingViewModelDependencyProvider.scope = scope
        AlexaAccountLinkingViewModelDependencyProvider.skillStage = skillStage
        AlexaAccountLinkingViewModelDependencyProvider.eventConsumerProvider = eventConsumerProvider
        AlexaAccountLinkingViewModelDependencyProvider.appLinkingCallback = alexaCallback

        signInLauncher.launchAlexaAccountLinking()
    }

    /**
     * customTab is false and the web view client is built around the configured redirect URL. The
     * Activity-based launch is used only when signIn stored an activity.
     */
    private fun launchFallbackWebView(url: String) {
        SignInDependencyProvider.signInCallback = signInCallback
        SignInDependencyProvider.customTab = false
        SignInDependencyProvider.url = url
        SignInDependencyProvider.webViewClient =
            InterceptingWebViewClient(authConfiguration.redirectUrl)
        val ac = activity
        if(ac != null) {
            signInLauncher.launchFallbackSignIn(ac)
        } else {
            signInLauncher.launchFallbackSignIn()
        }
    }

    private fun startFallbackRegistration() {
        launchFallbackWebView(buildAuthUrl(AuthType.REGISTER, sequenceId))
    }

    private fun startFallbackSignIn() {
        launchFallbackWebView(buildAuthUrl(AuthType.SIGN_IN, sequenceId))
    }

    private fun handleSignInCancelled() {
        // Uses the current authType field, which startNativeSignIn may have changed to NATIVE.
        sendCloseEvent(authType)
        AuthorizationEventDispatcherSingleton.getInstance()
            .onSignInCancelled(SignInCancelledEvent(authConfiguration.clientId))
    }

    private fun handleSignInFailed() {
        signInStatSender.sendFailedSignInStat()

        // Uses the code 3, which differs from the 1 sent by reportFlagpoleRed.
        AuthorizationEventDispatcherSingleton.getInstance().onSignInFailed(
            SignInFailedEvent(
                authConfiguration.clientId,
                "Token provider failed when exchanging and storing auth tokens",
                3
            )
        )
    }

    /**
     * Runs in order: account-linking callback, signed-in event, completion stat, then a sequence
     * id reset. After that, a marketing opt-in event is sent only when the response carries one:
     * "on" gives true, any other string gives false, and null sends nothing.
     */
    private fun handleSignInSuccess(authResponse: AuthResponse?, authFlowType: AuthFlowType) {
        accountLinkingCallback?.invoke()
        AuthorizationEventDispatcherSingleton.getInstance()
            .onSignInEvent(SignedInEvent(authConfiguration.clientId))
        signInStatSender.sendSignInCompleteEvent(authFlowType, sequenceId, authType)
        idGenerator.resetSequenceId()

        val marketingOptInString: String? = authResponse?.marketingOptIn
        marketingOptInString?.let {
            AuthorizationEventDispatcherSingleton.getInstance().onMarketingOptInReceived(
                MarketingOptInEvent(it == "on")
            )
        }

        // Sign-in is only shared from here for the federated flows
        val isFederatedFlow =
            (flowType == AuthFlowType.FEDERATED_REGISTRATION || flowType == AuthFlowType.FEDERATED)
        // For example, with auto sign-in enabled, flowType FEDERATED and option NEVER,
        // shouldShareSignIn is false and nothing is shared. Native and one-tap flows share in
        // their onSignInShare instead.
        if (isAutoSignInEnabled && isFederatedFlow && shouldShareSignIn) {
            autoSignInOption?.let { simpleStore.shareSignIn(it) }
        }
    }

    fun signIn(
        accountLinkingCallback: (() -> Unit)? = null,
        clientId: String? = null,
        forceWebView: Boolean = false,
        activity: Activity? = null,
        isAutoSignInEnabled: Boolean = false,
        mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE
    ) {
        // Runs first so sequenceId exists before any stat or callback below uses it.
        startSequence(AuthType.SIGN_IN)
        this.activity = activity
        this.accountLinkingCallback = accountLinkingCallback
        this.isAutoSignInEnabled = isAutoSignInEnabled
        this.autoSignInOption = mostRecentSignInOption
        // Sharing is allowed only when auto sign-in is on and the last option was not NEVER. For
        // example, true with ENABLE gives true, and true with NEVER gives false.
        shouldShareSignIn =
            isAutoSignInEnabled && mostRecentSignInOption != AutoSignInOption.NEVER

        // One-tap is tried first. The normal routing runs only when one-tap reports failure or is
        // skipped on automotive.
        attemptOneTapSignIn(onFailureCallback = {
            routeAuthFlow(
                AuthType.SIGN_IN,
                clientId,
                forceWebView
            )
        })
    }

    fun signInWithUplift(policy: String) {
        val signInFlagpole =
            idctaConfigRepo.getLastKnownFlagpoles().signIn
        // The flagpole is checked before startSequence, so a RED flagpole sends no start stat.
        if (signInFlagpole != FlagpoleState.GREEN) {
            reportFlagpoleRed(AuthType.SIGN_IN)
            return
        }

        startSequence(AuthType.SIGN_IN)
        authType = AuthType.SIGN_IN
        // Skips one-tap and routing and always opens the fallback web view at the policy URL built
        // by SignInRequestFactory.
        flowType = AuthFlowType.FALLBACK

        val factory =
            SignInRequestFactory(
                authConfiguration,
                idctaConfigRepo,
                policy
            )
        launchFallbackWebView(factory.createUrl())
    }

    /**
     * Skips one-tap and goes straight to routeAuthFlow with no client id and no forced web view.
     */
    fun register(isAutoSignInEnabled: Boolean = false, mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE) {
        this.isAutoSignInEnabled = isAutoSignInEnabled
        startSequence(AuthType.REGISTER)
        this.autoSignInOption = mostRecentSignInOption
        shouldShareSignIn =
            isAutoSignInEnabled && mostRecentSignInOption != AutoSignInOption.NEVER
        routeAuthFlow(AuthType.REGISTER, null, false)
    }

    fun registerWithUplift(policy: String) {
        // Registration is also gated on the signIn flagpole, and reports the registration message
        // when it is not GREEN.
        if (idctaConfigRepo.getLastKnownFlagpoles().signIn != FlagpoleState.GREEN) {
            reportFlagpoleRed(AuthType.REGISTER)
            return
        }

        startSequence(AuthType.REGISTER)
        authType = AuthType.REGISTER
        flowType = AuthFlowType.FALLBACK_REGISTRATION

        val factory = RegistrationRequestFactory(authConfiguration, idctaConfigRepo, policy)
        launchFallbackWebView(factory.createUrl())
    }

    private fun showOneTapSignIn(onFailureCallback: () -> Unit) {
        // Set before launching so that one-tap stats and the success handler see ONETAP.
        flowType = AuthFlowType.ONETAP
        authType = AuthType.SIGN_IN

        val callBackTap = object : OneTapCallBack {
            override suspend fun exchange(authCode: String): Result<Boolean> {
                val authResponse =
                    AuthResponse(authCode)
                return tokenProvider.exchange(
                    authResponse,
                    pkcePerformer.verifier,
                    configRepo.lastKnownConfig.scope
                )
            }

            override fun onFailure(errorType: OneTapSignInFailureType) {
                when (errorType) {
                    // No stats are sent here; the caller's route simply runs.
                    OneTapSignInFailureType.NoCredentialFailure -> {
                        onFailureCallback()
                    }
                    // Cancelling one-tap records its view and close stats, but still goes on to
                    // the normal sign-in route.
                    OneTapSignInFailureType.OneTapCanceled -> {
                        sendOneTapViewStats()
                        sendCloseEvent(AuthType.SIGN_IN)
                        onFailureCallback()
                    }
                    else -> {
                        sendOneTapViewStats()
                        signInStatSender.sendFailedSignInStat()
                        onFailureCallback()
                    }
                }
            }

            override fun onSignInShare(autoSignInOption: AutoSignInOption, itemName: String) {
                this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOption
                if (isAutoSignInEnabled) {
                    simpleStore.shareSignIn(autoSignInOption)
                    sendAutoSignInDialogStat(autoSignInOption, itemName)
                }
            }

            override fun onSuccess() {
                sendOneTapViewStats()
                // Passes the flowType field, which is ONETAP unless another flow changed it in the
                // meantime.
                handleSignInSuccess(null, flowType)
            }

            override suspend fun signIn(username: String, password: String): Result<String> {
                val url = buildAuthUrl(AuthType.NATIVE)
                return tokenProvider.authorise(username, password, url)
            }
        }

        // The callback and the auto sign-in settings are stored before the launcher is called.
        OneTapDependencyProvider.oneTapCallBack = callBackTap
        OneTapDependencyProvider.autoSignInEnabled = isAutoSignInEnabled
        OneTapDependencyProvider.autoSignInOption = autoSignInOption
        signInLauncher.launchOneTapSignIn()
    }

    private fun startSequence(authType: AuthType) {
        // Each entry point gets a fresh id. handleSignInSuccess later resets it through
        // idGenerator.
        sequenceId = idGenerator.generateSequenceId()
        signInStatSender.sendCustomStartEvent(sequenceId, authType)
    }

    private fun sendOneTapViewStats() {
        signInStatSender.sendPageViewStat(flowType, null)
        signInStatSender.sendCustomViewEvent(flowType, sequenceId)
    }

    private fun sendCloseEvent(authType: AuthType?) {
        // The nullable authType is passed through as given, next to the current flowType and
        // sequenceId.
        signInStatSender.sendCustomSelectEvent(flowType, sequenceId, "Close", "close", null, authType)
    }

    private fun reportFlagpoleRed(authType: AuthType) {
        // SIGN_IN picks the sign-in message, and any other type, such as REGISTER, picks the
        // registration message.
        val errorMessage: String = if (authType == AuthType.SIGN_IN) {
            "The AuthManager prevents sign in when the signin flagpole is RED"
        } else {
            "The AuthManager prevents registration when the signin flagpole is RED"
        }

        AuthorizationEventDispatcherSingleton.getInstance().onSignInFailed(
            SignInFailedEvent(
                authConfiguration.clientId, errorMessage, 1
            )
        )
    }
}
