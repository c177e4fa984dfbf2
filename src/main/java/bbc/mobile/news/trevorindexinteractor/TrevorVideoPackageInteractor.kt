/*
 * Builds a video package index response. The config for the requested id comes first, and its
 * content URL and fetch options drive a network fetch zipped with the layout loaded for that
 * config. Each pair goes through TrevorIndexMapper with the true flag; unlike
 * TrevorIndexInteractor, no bundled asset or extra package relations are merged in.
 */
package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.mapper.TrevorIndexMapper
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase

class TrevorVideoPackageInteractor(
    private val networkRepository: Repository<String, FetchOptions, TrevorIndexResponse>,
    private val layoutInteractor: LayoutInteractor,
    private val configUseCase: IndexConfigUseCase,
    private val liveCaption: String
) : VideoPackageUseCase {
    override fun fetchVideoPackage(request: IndexRequest): Observable<IndexResponse> {
        // flatMap starts a separate fetch for each config emission, and their results may
        // interleave.
        return configUseCase.fetchIndex(request.id)
            .flatMap { fetchVideoPackageItems(it) }
    }

    private fun fetchVideoPackageItems(config: IndexConfig): Observable<IndexResponse> {
        // zipWith pairs the nth response with the nth layout, so output stops at the shorter of
        // the two streams.
        return networkRepository.fetch(config.content.url, config.content.fetchOptions)
            .zipWith(
                layoutInteractor.loadLayout(config.layout),
                BiFunction { response, layout ->
                    TrevorIndexMapper.toIndexResponse(
                        response,
                        layout,
                        config,
                        true,
                        liveCaption
                    )
                })
    }
}
