/*
 * Supplies an index configuration as an Observable for a given index id.
 */
package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import io.reactivex.Observable

interface IndexConfigUseCase {
    fun fetchIndex(id: String): Observable<IndexConfig>

}
