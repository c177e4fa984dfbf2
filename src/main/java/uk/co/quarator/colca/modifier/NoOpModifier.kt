/*
 * Option modifier that emits the given options unchanged, as a single item.
 */
package uk.co.quarator.colca.modifier

import io.reactivex.Observable

import uk.co.quarator.colca.Repository

class NoOpModifier<O : Repository.Options> : Repository.OptionModifier<O> {
    override fun modify(options: O): Observable<O> {
        return Observable.just(options)
    }

}
