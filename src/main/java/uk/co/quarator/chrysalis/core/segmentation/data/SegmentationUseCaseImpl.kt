/*
 * Fetches the signed-in user's audience segment and stores it in preferences as one string.
 * getAudienceSegmentation checks sign-in first. It then fetches from the configured URL with
 * headers from buildFetchOptions and passes each response to saveSegmentAudience. It completes
 * without error when signed out, after a 10-second timeout, or when no segment is returned. Errors
 * from the fetch itself still reach the subscriber.
 */
package uk.co.quarator.chrysalis.core.segmentation.data

import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SegmentationUseCaseImpl @Inject constructor(
    private val preferences: PreferencesRepository,
    private val signInProvider: SignInProvider,
    private val repository: Repository<String, FetchOptions, SegmentResponse>,
    private val appConfigUseCase: AppConfigUseCase
) : SegmentationUseCase {

    /**
     * Read from app config on every access, so each fetch uses the current URL.
     */
    private val segmentationApiUrl: String
        get() = appConfigUseCase.getAppConfig().segmentationApiUrl

    override fun getAudienceSegmentation(): Completable {
        // When signed out, or signed in with no user object, this completes at once without a
        // network call.
        return if (signInProvider.isSignedIn && null != signInProvider.signedInUser) {
            repository
                .fetch(segmentationApiUrl, buildFetchOptions())
                // The fallback source only logs the timeout and completes without emitting
                .timeout(10, TimeUnit.SECONDS, Observable.empty<SegmentResponse>().doOnSubscribe { Timber.e("Timed out getting segmentation ID") })
                .flatMapCompletable { segmentResponse ->
                    saveSegmentAudience(segmentResponse)
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * Uses only the first segment: id "a" with score "7" is stored as "a_7". An empty list is
     * logged and completes, so this never signals an error.
     */
    private fun saveSegmentAudience(segmentResponse: SegmentResponse): Completable {
        return Completable.create {
            val segment = segmentResponse.segments.firstOrNull()
            if (segment != null) {
                preferences.setAudienceSegment(segment.id + "_" + segment.score)
                it.onComplete()
            } else {
                Timber.i("Segmentation ID not found for the user")
                it.onComplete()
            }
        }
    }

    /**
     * The API key header is added before the sign-in headers, and a null sign-in header value is
     * sent as an empty string.
     */
    private fun buildFetchOptions(): FetchOptions {
        val headers = signInProvider.getAuthenticationHeaders()
        val fetchOptionsBuilder = FetchOptions.Builder()
        fetchOptionsBuilder.header("X-API-Key", appConfigUseCase.getAppConfig().segmentationApiKey)

        for (headerName in headers.keys) {
            fetchOptionsBuilder.header(headerName, headers[headerName] ?: "")
        }

        return fetchOptionsBuilder.build()
    }
}
