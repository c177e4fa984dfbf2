/*
 * Both lookups take only an id and a fail flag, and neither takes FetchOptions or a
 * MonitoringContext; fetchBusinessModels emits StandardResponseModel values, while
 * fetchRubikModels emits RubikBaseResponse values.
 */
package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse

/**
 * The fallback the interactors use when the remote fetch fails.
 */
interface LocalRepository {
    fun fetchBusinessModels(id: String, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel>
    fun fetchRubikModels(id: String, failOnUnrecognisedOrInvalidItems: Boolean): Observable<RubikBaseResponse>
}
