package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import io.reactivex.Observable
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl

class MediaSelectorEndpointProvider {

    /**
     * Must be assigned before either media selector flat map runs, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var useCases: RemoteConfigUseCases

    /**
     * The policy's media selector endpoint for requests without a token, read at each
     * subscription; an endpoint that is not available gives the error handler's base url.
     */
    fun observeInsecureMediaSelector(): Observable<MediaSelectorBaseUrl> =
        Observable.defer { useCases.observeFlagpole(EndPointType.MEDIA_SELECTOR_INSECURE) }
            .flatMap(InsecureMediaSelectorFlatMap(this))
            .map(InsecureEndpointToUri)
            .map(InsecureUriToBaseUrl)
            .onErrorReturn(InsecureErrorHandler)

    /** As observeInsecureMediaSelector, for requests with a token. */
    fun observeSecureMediaSelector(): Observable<SecureMediaSelectorBaseUrl> =
        Observable.defer { useCases.observeFlagpole(EndPointType.MEDIA_SELECTOR_SECURE) }
            .flatMap(SecureMediaSelectorFlatMap(this))
            .map(SecureEndpointToUri)
            .map(SecureUriToBaseUrl)
            .onErrorReturn(SecureErrorHandler)

    companion object {
        /** The process's provider; each remote configuration interactor gives it its use cases when it is made. */
        @JvmStatic
        val instance = MediaSelectorEndpointProvider()
    }
}
