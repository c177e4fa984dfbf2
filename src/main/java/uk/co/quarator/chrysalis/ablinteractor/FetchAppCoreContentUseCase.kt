/*
 * Declares how app-core content is fetched for a request string, given a
 * failOnUnrecognisedOrInvalidItems flag and a MonitoringContext, emitting StandardResponseModel
 * values from an Observable.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

interface FetchAppCoreContentUseCase {
    fun fetchContentItems(request: String, failOnUnrecognisedOrInvalidItems: Boolean,
                          monitoringContext: MonitoringContext): Observable<StandardResponseModel>
}
