/*
 * Declares a stream of ABL configuration fetched for one service id.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig

interface ABLConfigUseCase {

    fun fetchAblConfig(serviceId: String): Observable<ABLConfig>

}
