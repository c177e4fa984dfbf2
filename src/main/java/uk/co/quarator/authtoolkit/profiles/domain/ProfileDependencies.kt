/*
 * Gathers everything a profiles feature needs into one immutable value: endpoint URLs, an HTTP
 * client, cookie clearing, token refreshers, a store, listeners, feature flags and three
 * callbacks. As a data class it compares, hashes and prints by all its properties, and copy() can
 * change single settings.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ActiveUserChangedListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.TokenRefresher
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * switchingEnabled defaults to true and isAutoSignInEnabled to false; to leave them out, a caller
 * must pass every later parameter by name. Equality compares the three lambdas by reference, not
 * by behaviour.
 */
data class ProfileDependencies(
    val profilesListUrl: String,
    val profilesCreateUrl: String,
    val settingsUrl: String,
    val httpClient: BBCHttpClient,
    val cookieClearer: CookieClearer,
    val adminUserAgeBracketResult: AgeBracketResult,
    val authConfigClientId: String,
    val profileTokenRefresher: ProfileSelectionTokenRefresher,
    val tokenRefresher: TokenRefresher,
    val simpleStore: SimpleStore,
    val activeUserChangedListener: ActiveUserChangedListener,
    val signOutPerformer: SignOutPerformer,
    val profilePickerResultListener: ProfilePickerResultListener?,
    val profileCreationFlagpoleIsGreen: Boolean,
    val tokenRefreshFlagpoleIsGreen: Boolean,
    val defaultMoniker: String,
    val eventConsumerProvider: EventConsumerProvider,
    val switchingEnabled: Boolean = true,
    val accountSwitchAuthoriser: AccountSwitchAuthoriser?,
    val isAutoSignInEnabled: Boolean = false,
    val shouldShowDobInfo: Boolean,
    val activateCampaign: () -> Unit,
    val sendEvent: () -> Unit,
    val onTokenRevoked: () -> Unit,
)
