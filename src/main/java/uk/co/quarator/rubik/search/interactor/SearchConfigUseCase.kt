/*
 * Declares where search configuration comes from, as an observable stream.
 */
package uk.co.quarator.rubik.search.interactor

import io.reactivex.Observable
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

interface SearchConfigUseCase {
    fun fetchSearchConfig(): Observable<SearchConfig>
}
