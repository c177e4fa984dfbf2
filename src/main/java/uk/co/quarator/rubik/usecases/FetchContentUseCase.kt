/*
 * Contract that turns a Request into an RxJava Observable emitting ContentResponse values.
 */
package uk.co.quarator.rubik.usecases

import io.reactivex.Observable
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

interface FetchContentUseCase {
    /**
     * Options default to null, so callers may omit them.
     */
    fun fetchContentItems(request: Request, options: RequestOptions? = null): Observable<ContentResponse>
}
