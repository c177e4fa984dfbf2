/*
 * Fetches content in two steps: it loads the ABL config for the request id, then fetches that
 * config's content URL with its fetch options. When the config has compactMode set, story promos
 * in the response are restyled by the compact mode mapper.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions

class ABLInteractor(private val networkRepository: Repository<String, FetchOptions, ContentResponse>,
                    private val configUseCase: ABLConfigUseCase) : FetchContentUseCase {

    private val compactModeMapper = ABLCompactModeMapper()

    /**
     * Errors from the content fetch are logged and still passed downstream; config errors pass
     * through without logging.
     */
    override fun fetchContentItems(request: Request,
                                   options: RequestOptions?): Observable<ContentResponse> {

        // flatMap starts one content fetch per emitted config, so a config stream emitting twice
        // gives two responses.
        return configUseCase.fetchAblConfig(request.id)
                .flatMap { ablConfig: ABLConfig ->
                    networkRepository.fetch(ablConfig.content.url, ablConfig.content.fetchOptions)
                            .map { response ->
                                if (ablConfig.compactMode) {
                                    compactModeMapper.toCompactMode(response)
                                } else {
                                    response
                                }
                            }
                            .doOnError { t:Throwable -> Timber.e(t, "Error fetching ABL endpoint")}
                }
    }

}
