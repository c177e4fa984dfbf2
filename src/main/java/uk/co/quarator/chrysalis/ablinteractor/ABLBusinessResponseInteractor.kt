/*
 * Fetches a business response for a request id by first loading its ABL config and then querying
 * the remote repository with that config's fetch options. If the remote stream errors, the error
 * is logged and the local repository is tried with the same id and flag. If that also errors, the
 * local error is logged and subscribers receive the original remote error.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.model.ABLConfig
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

class ABLBusinessResponseInteractor(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val ablConfigUseCase: ABLConfigUseCase,
) : FetchBusinessResponseUseCase {
    override fun fetchContentItems(
        request: String,
        monitoringContext: MonitoringContext,
        failOnUnrecognisedItems: Boolean,
    ) = ablConfigUseCase.fetchAblConfig(request).flatMap {
        fetchWithRemoteFallback(request, failOnUnrecognisedItems, monitoringContext, it)
    }


    /**
     * Only errors from the remote call are caught here. An error from fetchAblConfig in
     * fetchContentItems is raised before this chain exists, so it reaches the caller without any
     * local fallback.
     */
    private fun fetchWithRemoteFallback(
        id: String,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext,
        ablConfig: ABLConfig,
    ) = remoteRepository.fetchBusinessResponse(id, ablConfig.content.fetchOptions, failOnUnrecognisedItems, monitoringContext)
        .onErrorResumeNext(Function { throwable ->
            fallBackToLocal(id, failOnUnrecognisedItems, throwable)
        })

    /**
     * The monitoring context is not passed on, so the local attempt takes only the id and the
     * unrecognised-items flag.
     */
    private fun fallBackToLocal(
        id: String,
        failOnUnrecognisedItems: Boolean,
        remoteThrowable: Throwable,
    ): Observable<StandardResponseModel> {
        Timber.e(remoteThrowable, "remoteRepository error")
        return localRepository.fetchBusinessModels(id, failOnUnrecognisedItems)
            .onErrorResumeNext(Function { localThrowable ->
                propagateRemoteError(localThrowable, remoteThrowable)
            })
    }

    /**
     * The local error is only logged. Returning the remote throwable means callers always see the
     * first failure rather than the fallback's.
     */
    private fun propagateRemoteError(
        localThrowable: Throwable,
        remoteThrowable: Throwable,
    ): Observable<StandardResponseModel> {
        Timber.e(localThrowable, "localRepository error")
        return Observable.error(remoteThrowable)
    }
}
