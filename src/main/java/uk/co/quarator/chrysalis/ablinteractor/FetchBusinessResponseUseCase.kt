/*
 * Declares the contract for fetching a business response stream for a request string.
 * failOnUnrecognisedItems is false when omitted.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

interface FetchBusinessResponseUseCase {
    fun fetchContentItems(request: String, monitoringContext: MonitoringContext, failOnUnrecognisedItems: Boolean = false): Observable<StandardResponseModel>
}
