/*
 * Declares a fetch of rubik content by url, with the same flag and MonitoringContext inputs,
 * emitting RubikBaseResponse values from an Observable.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

interface FetchRubikContentUseCase {
    fun fetchContentItems(url: String, failOnUnrecognisedOrInvalidItems: Boolean,
                          monitoringContext: MonitoringContext): Observable<RubikBaseResponse>
}
