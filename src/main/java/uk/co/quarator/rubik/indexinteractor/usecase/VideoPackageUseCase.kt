/*
 * Declares the contract for loading a video package, which takes an IndexRequest and emits
 * IndexResponse values through an RxJava Observable.
 */
package uk.co.quarator.rubik.indexinteractor.usecase

import io.reactivex.Observable
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse

interface VideoPackageUseCase {
    fun fetchVideoPackage(indexRequest: IndexRequest): Observable<IndexResponse>
}
