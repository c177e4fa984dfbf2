package uk.co.quarator.chrysalis.discovery.ui

import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.UserUpsellState
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * Keeps the dismissed upsells per feature and user in the preferences; the signed-out user of the
 * device is kept under an empty id. While the remote config forces everyone signed out, the kept
 * states are dropped.
 */
class UpsellStateRepositoryImpl @Inject constructor(
    private val signInProvider: SignInProvider,
    private val appConfigUseCase: AppConfigUseCase,
    private val preferencesRepository: PreferencesRepository,
) : UpsellStateRepository {

    override fun isUpsellDismissed(feature: String): Boolean {
        if (appConfigUseCase.appConfig.signInConfigProps.forceSignOut) {
            preferencesRepository.clearUserUpsellState()
            return false
        }
        val userId = currentUserId()
        return preferencesRepository.userUpsellState.any { it.feature == feature && it.userId == userId }
    }

    override fun dismissUpsell(feature: String) {
        preferencesRepository.setUserUpsellState(UserUpsellState(feature = feature, userId = currentUserId()))
    }

    private fun currentUserId(): String =
        signInProvider.signedInUser?.hashedUserId?.takeIf { signInProvider.isSignedIn } ?: SIGNED_OUT_USER_ID

    private companion object {
        const val SIGNED_OUT_USER_ID = ""
    }
}
