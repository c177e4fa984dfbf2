package uk.co.quarator.authtoolkitnativeauthui.ui.navigation

/** The destinations of the native sign-in screen's navigation graph. */
sealed class Routes(val route: String) {
    object SignInScreenUi : Routes("sign_in")
    object RegisterScreenUi : Routes("register")
    object HelpScreenUi : Routes("help")
}
