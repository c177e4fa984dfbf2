/*
 * Passes a discovery request straight to the content-fetching use case and returns its Observable
 * of responses unchanged, with no mapping or scheduling.
 */
package uk.co.quarator.chrysalis.discovery.domain

import io.reactivex.Observable
import uk.co.quarator.rubik.content.usecase.BaseResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

class DiscoveryUseCase(
    private val ablInteractor: FetchContentUseCase
) {

    fun fetchDiscoveryContent(request: Request): Observable<out BaseResponse> {
        return ablInteractor.fetchContentItems(request)
    }
}
