/*
 * Declares the contract for loading an index as an RxJava Observable of IndexResponse values for
 * an IndexRequest.
 */
package uk.co.quarator.rubik.indexinteractor.usecase

import io.reactivex.Observable
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse

interface IndexUseCase {
    fun fetchIndex(indexRequest: IndexRequest): Observable<IndexResponse>
}
