/*
 * Runs an Alexa account-linking screen in Compose and passes an authorisation code from a
 * returning intent to the view model. onCreate sets up edge-to-edge content that builds a Scaffold
 * whose body is a NavHost with a landing route and a web-page route taking a url argument. The
 * landing route draws whichever AlexaScreenUiState the view model's landingPageScreenState flow
 * currently holds. A remembered boolean, shared by the nav graph and the column around it, decides
 * whether the alert dialog is drawn: it is set by the ShowAlertDialog state or the didTapContinue
 * callback and cleared on confirm. onNewIntent checks the intent's URI for a code and matching
 * state and calls exchangeCode with the code or with null.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AccountLinkingAppBar
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaAlertDialogUi
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaLandingPageUI
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaRoutes
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaScreenUiState
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.LoadingScreenUi
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.SuccessPageUi
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.WebPageUi
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.theme.AlexaAccountLinkingTheme

/**
 * Activity hosting the Alexa account linking flow.
 * An authorisation code delivered through a new intent (the "code" query parameter)
 * is passed on to the view model to be exchanged.
 */
class AppToAppLinkingActivity : ComponentActivity() {

    /**
     * Built on first access, which happens during composition or in onNewIntent; the activity
     * itself is handed to the dependency provider.
     */
    private val viewModel by lazy { createViewModel(this) }
    /**
     * Holds the value extracted by the most recent onNewIntent, or null when that intent carried
     * no usable code.
     */
    private var authCode: String? = null

    companion object {
        @Composable
        fun AppToAppLinkingActivity.ThemedContent() {
            AlexaAccountLinkingTheme {
                MainContent(viewModel)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun AppToAppLinkingActivity.MainContent(viewModel: AlexaAccountLinkingViewModel) {
            // The pinned scroll behaviour's nested-scroll connection is attached to the Scaffold
            // below, so the app bar reacts to scrolling in the content column.
            val topBarState = rememberTopAppBarState()
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topBarState)
            val navController = rememberNavController()
            // Kept with remember, so the flag survives recomposition but is not saved across
            // activity recreation.
            val isAlertDialogShown = remember { mutableStateOf(false) }
            // Reading the collected state's value subscribes this composable, so each new state
            // from the view model recomposes it and passes the new appState down to the app bar
            // and the nav graph.
            val appState =
                viewModel.landingPageScreenState.collectAsState().value

            // Keyed on Unit, the effect runs once each time MainContent enters composition, so the
            // landing-page view is not reported again on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.landingPageViewed()
            }

            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = { AppBarContent(appState, navController, scrollBehavior) },
                content = { innerPadding ->
                    NavHostContent(navController, appState, isAlertDialogShown, innerPadding)
                },
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        private fun AppToAppLinkingActivity.AppBarContent(
            appState: AlexaScreenUiState,
            navController: NavHostController,
            scrollBehavior: TopAppBarScrollBehavior,
        ) {
            // The back button shows only while the landing page is the current state, and pressing
            // it finishes the activity.
            AccountLinkingAppBar(
                showBackButton = appState == AlexaScreenUiState.LandingPage,
                navController = navController,
                scrollBehavior = scrollBehavior,
                reportStat = viewModel::closeButtonTappedStatReported,
                onBack = { closeActivity() },
            )
        }

        @Composable
        private fun AppToAppLinkingActivity.NavHostContent(
            navController: NavHostController,
            appState: AlexaScreenUiState,
            isAlertDialogShown: MutableState<Boolean>,
            innerPadding: PaddingValues,
        ) {
            // The Scaffold's inner padding is applied first and the 12dp horizontal inset inside
            // it, so the content stays clear of the edge-to-edge system bars.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(
                        horizontal = 12.dp,
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                NavHost(
                    navController = navController,
                    startDestination = AlexaRoutes.AlexaLandingPageUI.route,
                ) {
                    // this@NavHostContent passes the activity explicitly, because inside this
                    // lambda the receiver is the NavGraphBuilder.
                    buildNavGraph(this@NavHostContent, appState, navController, isAlertDialogShown)
                }
                // The dialog sits after the NavHost in the same column, so it is drawn whenever
                // the flag is true, whatever the current route.
                if (alertDialogShown(isAlertDialogShown)) {
                    // The message is resolved here because stringResource can only be called
                    // during composition, and the confirm callback below is not composable.
                    val errorMessage = stringResource(viewModel.alexaAlertDialogText.description)
                    AlexaAlertDialogUi(viewModel.alexaAlertDialogText) {
                        onAlertConfirmed(isAlertDialogShown, errorMessage)
                    }
                }
            }
        }

        private fun NavGraphBuilder.buildNavGraph(
            activity: AppToAppLinkingActivity,
            appState: AlexaScreenUiState,
            navController: NavHostController,
            isAlertDialogShown: MutableState<Boolean>,
        ) {
            composable(route = AlexaRoutes.AlexaLandingPageUI.route) {
                activity.ScreenContent(appState, navController, isAlertDialogShown)
            }

            // The url is a single required path segment after the web-page route, and
            // WebPageContent decodes it with Uri.decode, so a url containing slashes has to arrive
            // encoded to match.
            composable(
                route = AlexaRoutes.WebPageUi.route + "/{url}",
                arguments = listOf(
                    navArgument("url") {
                        type = NavType.StringType
                        nullable = false
                    },
                ),
            ) { backStackEntry ->
                WebPageContent(navController, backStackEntry)
            }
        }

        @Composable
        private fun AppToAppLinkingActivity.ScreenContent(
            appState: AlexaScreenUiState,
            navController: NavHostController,
            isAlertDialogShown: MutableState<Boolean>,
        ) {
            // ShowAlertDialog draws nothing itself; it only raises the shared flag so that
            // NavHostContent shows the dialog.
            when (appState) {
                is AlexaScreenUiState.LandingPage -> {
                    AlexaLandingPageUI(
                        modifier = Modifier,
                        continueAction = { screenType ->
                            onContinueTapped(isAlertDialogShown, screenType)
                        },
                        sendPrivacyStat = { itemText, itemName ->
                            onPrivacyPolicyTapped(itemText, itemName)
                        },
                        navController = navController,
                    )
                }

                is AlexaScreenUiState.LoadingPage -> LoadingScreenUi()
                is AlexaScreenUiState.SuccessPage ->
                    SuccessPageUi(Modifier) {
                        // The button text is reported with the label "Continue", and then the
                        // activity finishes.
                        onSuccessContinue(it)
                    }

                is AlexaScreenUiState.ShowAlertDialog -> showAlertDialog(isAlertDialogShown)
            }
        }

        private fun AppToAppLinkingActivity.onContinueTapped(
            isAlertDialogShown: MutableState<Boolean>,
            screenType: String,
        ) {
            // The view model decides whether to call this callback; when it does, the shared flag
            // is raised and the error dialog appears.
            viewModel.didTapContinue(screenType) {
                showAlertDialog(isAlertDialogShown)
            }
        }

        private fun showAlertDialog(isAlertDialogShown: MutableState<Boolean>) {
            isAlertDialogShown.setAlertDialogShown(true)
        }

        private fun AppToAppLinkingActivity.onPrivacyPolicyTapped(itemText: String, itemName: String) {
            viewModel.privacyPolicyButtonTappedStatReported(itemText, itemName)
        }

        private fun AppToAppLinkingActivity.onSuccessContinue(itemText: String) {
            viewModel.statReporter.reportConfirmationScreenButtonSelectEvent(itemText, "Continue")
            finish()
        }

        @Composable
        private fun WebPageContent(navController: NavHostController, backStackEntry: NavBackStackEntry) {
            val url = backStackEntry.arguments?.getString("url")?.let { Uri.decode(it) } ?: ""
            WebPageUi(navController = navController, url = url)
        }

        private fun MutableState<Boolean>.setAlertDialogShown(value: Boolean) {
            this.value = value
        }

        private fun alertDialogShown(isAlertDialogShown: MutableState<Boolean>): Boolean {
            return isAlertDialogShown.value
        }

        private fun AppToAppLinkingActivity.onAlertConfirmed(
            isAlertDialogShown: MutableState<Boolean>,
            errorMessage: String,
        ) {
            // The flag is cleared before anything else so the dialog is dismissed; the error text
            // is then reported, and then the view model is told the failure dialog was confirmed.
            isAlertDialogShown.setAlertDialogShown(false)
            viewModel.reportLandingPageError(errorMessage)
            viewModel.didPressConfirmOnAuthCodeFailureDialog()
        }

        private fun AppToAppLinkingActivity.closeActivity() {
            finish()
        }

        private fun createViewModel(activity: AppToAppLinkingActivity): AlexaAccountLinkingViewModel {
            return AlexaAccountLinkingViewModelDependencyProvider.provideViewModel(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableEdgeToEdge runs before setContent, which is why the content column applies the
        // Scaffold's inner padding.
        enableEdgeToEdge()
        setContent {
            ThemedContent()
        }
    }

    /**
     * onCreate never reads its launching intent; a code is only taken from intents delivered here
     * while the activity already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        authCode = extractAuthCode(intent)
        // exchangeCode is called even when extraction gives null, leaving it to the view model to
        // handle a missing or rejected code.
        viewModel.exchangeCode(authCode)
    }

    private fun extractAuthCode(intent: Intent): String? {
        // An intent without a data URI yields null before any query parameter is read.
        val uri = intent.data ?: return null
        // getQueryParameter returns the decoded first value, so for "?code=a%2Bb&state=xyz" with
        // viewModel.state "xyz" the code is "a+b", but with state "abc" the result is null.
        val code = uri.getQueryParameter("code")

        // A blank value counts as missing, so a redirect ending in "?code=" or "?code=%20" gives
        // null rather than an empty code; so does a redirect without this flow's state.
        return if (code.isNullOrBlank() || uri.getQueryParameter("state") != viewModel.state) null else code
    }
}
