/*
 * Loads Rubik content for a URL by first resolving an ABL config for it, then asking the remote
 * repository with that config's fetch options. A remote error is logged and replaced by a read
 * from the local repository. If that read also fails, it is logged and the stream fails with the
 * original remote error. Errors from the config lookup are not caught here and reach the
 * subscriber unchanged.
 */
package uk.co.quarator.chrysalis.ablinteractor

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

class ABLInteractor(private val remoteRepository: RemoteRepository,
                    private val localRepository: LocalRepository,
                    private val ablConfigUseCase: ABLConfigUseCase) : FetchRubikContentUseCase {

    override fun fetchContentItems(url: String, failOnUnrecognisedOrInvalidItems: Boolean,
                                   monitoringContext: MonitoringContext
    ): Observable<RubikBaseResponse> =
         ablConfigUseCase.fetchAblConfig(url)
            .flatMap { ablConfig ->
                remoteRepository.fetchRubikModels(
                    url, 
                    ablConfig.content.fetchOptions, 
                    failOnUnrecognisedOrInvalidItems, 
                    monitoringContext
                )
                    .onErrorResumeNext(Function<Throwable, ObservableSource<RubikBaseResponse>> { remoteThrowable ->
                        Timber.e(remoteThrowable, "remoteRepository error")
                        // Called only inside the resume function, so the local read starts only
                        // after the remote has emitted an error.
                        localRepository.fetchRubikModels(url, failOnUnrecognisedOrInvalidItems)
                            .onErrorResumeNext(Function<Throwable, ObservableSource<RubikBaseResponse>> { localThrowable ->
                                Timber.e(localThrowable, "localRepository error")
                                // Report the remote failure rather than the fallback's
                                Observable.error(remoteThrowable)
                            })
                    })
            }

}
