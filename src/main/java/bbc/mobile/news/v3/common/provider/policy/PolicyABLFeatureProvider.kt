/*
 * Adapts the ablInteractor feature from FeatureSetProvider into FeatureConfig values, emitting a
 * new one on each feature update.
 */
package bbc.mobile.news.v3.common.provider.policy

import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.SharedPreferencesManager

import io.reactivex.Observable

import javax.inject.Inject

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig

class PolicyABLFeatureProvider @Inject constructor(private val featureSetProvider: FeatureSetProvider): ABLFeatureProvider {

    override fun getFeatureConfig(): Observable<FeatureConfig> {
        return featureSetProvider.observeFeature("ablInteractor")
                .map { FeatureConfig(it.isEnabled || SharedPreferencesManager.isAblInteractor(), it.config ?: mapOf()) }
    }
}
