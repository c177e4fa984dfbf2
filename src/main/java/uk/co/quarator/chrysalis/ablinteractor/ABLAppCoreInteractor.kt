package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * Loads content for a request by fetching its ABL config first, then the business response from
 * the remote repository using the config's fetch options. If the remote fails, the local
 * repository is used instead. The fallback sits inside flatMap, so an error from fetchAblConfig
 * reaches the subscriber directly and the local repository is never tried.
 */
class ABLAppCoreInteractor(private val remoteRepository: RemoteRepository,
                           private val localRepository: LocalRepository,
                           private val ablConfigUseCase: ABLConfigUseCase) : FetchAppCoreContentUseCase {

    /**
     * Fetch the remote and local data making use of an [ABLConfig].
     */
    override fun fetchContentItems(request: String, failOnUnrecognisedOrInvalidItems: Boolean,
                                   monitoringContext: MonitoringContext): Observable<StandardResponseModel> =
        ablConfigUseCase.fetchAblConfig(request)
            .flatMap { ablConfig ->
                remoteRepository.fetchBusinessResponse(
                    request,
                    ablConfig.content.fetchOptions,
                    failOnUnrecognisedOrInvalidItems, monitoringContext
                )
                    .doOnError { Timber.e(it, "remoteRepository error") }
                    // The above `doOnError` and below `onErrorResumeNext` will only trigger
                    // if the remote throws an error. In this case try the fallback and return
                    // its result (which could be a cache hit or another error).
                    .onErrorResumeNext(
                        localRepository.fetchBusinessModels(request, failOnUnrecognisedOrInvalidItems)
                    )
                    .doOnError { Timber.e(it, "localRepository error") }
            }
}
