/*
 * Declares a source that emits the feature configuration as a stream.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig

interface ABLFeatureProvider {

    fun getFeatureConfig(): Observable<FeatureConfig>

}
