/*
 * Adapts the index use case to the generic content-fetching contract. The request id becomes an
 * index request, and each emission of the index fetch is converted into a content response. The
 * options argument plays no part in the fetch.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.mapper.toContentResponse
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

class IndexBridgeUseCase @Inject constructor(private val legacyIndexInteractor: IndexUseCase) : FetchContentUseCase {
    override fun fetchContentItems(request: Request, options: RequestOptions?): Observable<ContentResponse> {
        val legacyRequest = IndexRequest(request.id)
        return legacyIndexInteractor.fetchIndex(legacyRequest)
                .map { it.toContentResponse() }
    }
}
