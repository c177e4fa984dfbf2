package uk.co.quarator.chrysalis.core.feed

import android.net.Uri
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * Builds the address of a screen's feed: the endpoint, with the screen's name as the last path
 * segment for any screen but Home, and the stored audience segment as `segment`. The segment is
 * left out while the remote config is not yet the one of this app version (it was fetched through
 * that config's segmentation API), and for signed-out users. No endpoint gives an empty address.
 */
class BuildFeedUrlUseCase @Inject constructor(
    private val signInProvider: SignInProvider,
    private val getEndpointUseCase: GetEndpointUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val checkCompatibilityUseCase: CheckCompatibilityUseCase,
) : AblFeedUrlBuilder {

    override fun build(screen: Screen): String {
        val endpoint = getEndpointUseCase.getEndpoint()
        if (endpoint.isEmpty()) return endpoint
        val builder = Uri.parse(endpoint).buildUpon()
        if (screen != Screen.Home) builder.appendPath(screen.name.lowercase())
        val segment = preferencesRepository.audienceSegment
        if (!segment.isNullOrEmpty() && signInProvider.isSignedIn() && checkCompatibilityUseCase.isCompatible()) {
            builder.appendQueryParameter(SEGMENT, segment)
        }
        return builder.build().toString()
    }

    private companion object {
        const val SEGMENT = "segment"
    }
}
