package bbc.mobile.news.trevorindexinteractor

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.mapper.TrevorIndexMapper
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.model.VideoPackageConfig
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase

class TrevorIndexInteractor(
    private val networkRepository: Repository<String, FetchOptions, TrevorIndexResponse>,
    private val assetRepository: Repository<String, NoOptions, TrevorIndexResponse>,
    private val layoutInteractor: LayoutInteractor,
    private val configUseCase: IndexConfigUseCase,
    private val liveCaption: String
) : IndexUseCase {
    override fun fetchIndex(request: IndexRequest): Observable<IndexResponse> {
        // The network response is merged with a single read of the bundled asset, so either may
        // emit first; an index with no bundled copy comes from the network alone. zipWith pairs the nth response with the nth layout emission, so any response
        // beyond the layout count is dropped. The false flag tells this index apart from the video
        // package path.
        return configUseCase.fetchIndex(request.id).flatMap { config ->
                networkRepository.fetch(config.content.url, config.content.fetchOptions)
                    .mergeWith(RepositoryHelper.fetchOnce(assetRepository, resolveFileName(request))
                        .onErrorResumeNext(Observable.empty()))
                    .compose(addVideoPackage(config.videoPackage))
                    .zipWith(
                        layoutInteractor.loadLayout(config.layout),
                        BiFunction { response, layout ->
                            TrevorIndexMapper.toIndexResponse(
                                response,
                                layout,
                                config,
                                false,
                                liveCaption
                            )
                        })
        }
    }

    // Appends the relations of the configured video package, if any, to the index relations
    private fun addVideoPackage(config: VideoPackageConfig?): ObservableTransformer<TrevorIndexResponse, TrevorIndexResponse> {
        return object: ObservableTransformer<TrevorIndexResponse, TrevorIndexResponse>{
            override fun apply(upstream: Observable<TrevorIndexResponse>): ObservableSource<TrevorIndexResponse> {
                // With no video package configured, the upstream passes through unchanged.
                return config?.let {
                    // Each upstream response waits for a package fetch and is emitted with the
                    // package's relations, so the one response the layout is paired with has them.
                    upstream.flatMap { upstreamResponse: TrevorIndexResponse ->
                        networkRepository.fetch(config.url, config.fetchOptions).map { otherResponse: TrevorIndexResponse ->
                            TrevorIndexResponse(
                                id = upstreamResponse.id,
                                format = upstreamResponse.format,
                                lastUpdated = upstreamResponse.lastUpdated,
                                language = upstreamResponse.language,
                                name = upstreamResponse.name,
                                site = upstreamResponse.site,
                                iStatsCounter = upstreamResponse.iStatsCounter,
                                analytics = upstreamResponse.analytics,
                                allowAdvertising = upstreamResponse.allowAdvertising,
                                relations = upstreamResponse.relations?.plus(otherResponse.relations ?: emptyList())
                            )
                        }
                    }
                } ?: upstream
            }
        }
    }

    // Turns an index id such as "/news/world" into the bundled asset name "news-world.json"
    private fun resolveFileName(request: IndexRequest) = when {
        // An empty id is returned as is, because substring(1) would throw on an empty string.
        // Otherwise "/", "_" and "," become "-" and the first character is dropped.
        request.id.isEmpty() -> request.id
        else -> request.id.replace("[_,/]".toRegex(), "-").substring(1) + ".json"
    }
}
