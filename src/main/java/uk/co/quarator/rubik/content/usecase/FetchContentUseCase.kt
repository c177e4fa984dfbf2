package uk.co.quarator.rubik.content.usecase

import io.reactivex.Observable

/**
 * Gateway function to fetch content items for a request, with optional request options.
 */
interface FetchContentUseCase {
    /**
     * Emits the BaseResponse supertype; ContentResponse and ResolverResponse both extend it.
     */
    fun fetchContentItems(request: Request, options: Request.Options? = null) : Observable<BaseResponse>
}
