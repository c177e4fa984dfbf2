/*
 * Routes each content request either to the ABL interactor or to a fallback, based on the feature
 * config read for that request. When the feature is enabled and the request id is whitelisted, the
 * id is swapped for its mapped value before delegating.
 */
package uk.co.quarator.rubik.ablinteractor.switchinteractor

import io.reactivex.Observable
import io.reactivex.functions.Function
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

class SwitchInteractor(
        private val fallback: FetchContentUseCase,
        private val ablInteractor: FetchContentUseCase,
        private val ablFeatureProvider: ABLFeatureProvider
) : FetchContentUseCase {

    override fun fetchContentItems(request: Request, requestOptions: RequestOptions?): Observable<ContentResponse> {
        return ablFeatureProvider.getFeatureConfig().flatMap(
                Function { ablFeatureMap: FeatureConfig ->

                    val id = request.id

                    // E.g. with whiteListedIds {"home":"abl-home"}, id "home" goes to
                    // ablInteractor as "abl-home". "sport", or any id while the feature is
                    // disabled, goes to fallback unchanged.
                    when (ablFeatureMap.isEnabled && ablFeatureMap.whiteListedIds.containsKey(id)) {
                        true -> {
                            ablInteractor
                                    .fetchContentItems(request.copy(
                                            id = ablFeatureMap.whiteListedIds[id] ?: ""
                                    ), requestOptions)
                        }
                        false -> fallback.fetchContentItems(request, requestOptions)
                    }
                })
    }
}
