/*
 * Decides whether this app should sign in silently with a refresh token held by other apps. It
 * only acts on OS version 33 or later, and only when this app's client id is in the last known
 * config. autoSignInIfTokensAvailable checks isAutoSignInEnabled, then chooseSignInOption reads
 * entries for the configured package list, groups them by user pseudonym and picks the one with
 * the latest stored timestamp. A non-empty token goes to the refresh coordinator, which blocks the
 * caller. mostRecentAutoSignInOption keeps the chosen entry's option, or ENABLE when nothing was
 * read.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import kotlinx.coroutines.runBlocking
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.OsVersionProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.usercore.UserCore

internal class DefaultAutoSignInPerformer(
    private val configRepo: ConfigRepo,
    private val simpleStore: SimpleStore,
    private val authConfig: AuthConfig,
    private val loginProviderReader: LoginProviderReader,
    private val tokenRefreshCoordinator: RefreshCoordinator,
    private val androidOsVersionProvider: OsVersionProvider
) : AutoSignInPerformer {

    /**
     * Only set to true after the coordinator reports a sign-in; nothing here resets it to false.
     */
    override var autoSignInHasHappened: Boolean = false
    override var mostRecentAutoSignInOption: AutoSignInOption = AutoSignInOption.ENABLE

    private fun chooseSignInOption() {
        val packageList = configRepo.lastKnownConfig.autoSignInPackageList
        val refreshTokenList = loginProviderReader.readTokens(packageList)
        val map = mutableMapOf<String, MutableList<AutoSignInUserData>>()
        refreshTokenList.forEach {
            // An empty pseudonym is a key like any other, so entries for "a", "a" and "" make two
            // groups.
            map.getOrPut(it.userPseudonym) { mutableListOf() } += it
        }
        // No entries were read, so there is no sign-in and the option falls back to ENABLE.
        if (map.isEmpty()) {
            mostRecentAutoSignInOption = AutoSignInOption.ENABLE
            return
        }
        // The map is non-empty here, so the list has entries and maxByOrNull returns one; on equal
        // timestamps the first of them wins.
        val mostRecentEntry = refreshTokenList.maxByOrNull { it.tokenStoredTimestamp } ?: throw NoSuchElementException()
        // With a single user, the latest entry's token is used whatever the other entries hold.
        if (map.size == 1) {
            if (mostRecentEntry.token.isNotEmpty()) {
                signInWithRefreshToken(mostRecentEntry.token, mostRecentEntry.clientId)
            }
            mostRecentAutoSignInOption = mostRecentEntry.autoSignInOption
            return
        }

        // Several users: only sign in when a named user exists and some app holds a single entry without a token
        val nonNullableUsersPresent = map.any { it.key.isNotEmpty() }
        // Example: {"u1": [entry with token], "": [entry with empty token]} makes both flags true,
        // so the latest entry is used if its token is non-empty.
        val nullableDataInLastAppToSignInAvailable = map.any { it.value.size == 1 && it.value[0].token.isEmpty() }

        if (nonNullableUsersPresent && nullableDataInLastAppToSignInAvailable) {
            if (mostRecentEntry.token.isNotEmpty()) {
                signInWithRefreshToken(mostRecentEntry.token, mostRecentEntry.clientId)
            }
        }

        // Recorded even when no sign-in was attempted or the coordinator returned false.
        mostRecentAutoSignInOption = mostRecentEntry.autoSignInOption
    }

    override fun autoSignInIfTokensAvailable() {
        if (isAutoSignInEnabled()) {
            chooseSignInOption()
        }
    }

    /**
     * runBlocking holds the calling thread until the coordinator call finishes.
     */
    private fun signInWithRefreshToken(refreshTokenString: String, clientId: String) {
        runBlocking {
            val signInDidHappen = tokenRefreshCoordinator.signInAndSaveRefreshToken(
                AdminStorage(simpleStore),
                RefreshToken(refreshTokenString),
                simpleStore,
                clientId,
            )
            if (signInDidHappen) {
                autoSignInHasHappened = true
            }
        }
    }

    /**
     * True only when auto sign-in is enabled, this app's own provider data has globalSignOutCalled
     * set, and its pseudonym equals the stored USER_CORE pseudonym.
     */
    override fun getGlobalSignOutOption(): Boolean {
        if (!isAutoSignInEnabled()) {
            return false
        }
        val userId = simpleStore.retrieveObjectForClass("USER_CORE", UserCore::class.java).pseudonym()
        val globalSignOutData = loginProviderReader.readGlobalSignOut()
        return globalSignOutData?.globalSignOutCalled == true && userId == globalSignOutData.userPseudonym
    }

    override fun isAutoSignInEnabled(): Boolean {
        // Below 33, or when the config has no enabled-apps list, this returns false; client ids
        // are compared ignoring case.
        if (androidOsVersionProvider.getDeviceOsVersion >= 33) {
            configRepo.lastKnownConfig.autoSignInEnabledApps?.let { autoSignInEnabled ->
                return autoSignInEnabled.any {
                    it.equals(authConfig.clientId, ignoreCase = true)
                }
            }
        }
        return false
    }
}
