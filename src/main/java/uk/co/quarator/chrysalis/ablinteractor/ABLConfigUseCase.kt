package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig

interface ABLConfigUseCase {

    /**
     * Called by the interactors with the request; each emitted config starts one content fetch.
     */
    fun fetchAblConfig(request: String): Observable<ABLConfig>

}
