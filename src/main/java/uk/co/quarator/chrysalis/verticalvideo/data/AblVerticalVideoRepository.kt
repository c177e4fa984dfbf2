/*
 * Loads a content feed by URL and keeps only its portrait video stories, converted to the
 * business-layer type. The network repository is tried first; if its stream errors, the bundled
 * asset copy of the same URL is used instead.
 */
package uk.co.quarator.chrysalis.verticalvideo.data

import io.reactivex.Observable
import timber.log.Timber
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.ContentItemMapper
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingContext

/**
 * Network and asset repositories arranged so, if the network fetch fails,
 * data is loaded from assets.
 */
class AblVerticalVideoRepository(
    private val networkRepository: Repository<String, FetchOptions, StandardResponseModel>,
    private val assetRepository: Repository<String, NoOptions, StandardResponseModel>
) : VerticalVideoRepository {

    override fun fetch(url: String): Observable<List<uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory>> {
        val networkOptions = FetchOptions.Builder().build()

        val bcOptions = MappingContext(true, null)

        val mapper = ContentItemMapper(bcOptions)

        // The asset Observable is built as soon as fetch runs, but it is only subscribed to after
        // the network stream fails. Errors reaching the second doOnError therefore come only from
        // the asset source.
        return networkRepository
            .fetch(url, networkOptions)
            .doOnError { Timber.e(it, "networkRepository error") }
            .onErrorResumeNext(assetRepository.fetch(url, NoOptions()))
            .doOnError { Timber.e(it, "assetRepository error") }
            .map { (it as ContentResponse).items }
            .map {
                // Items of any other type are dropped, so a feed without portrait stories emits an
                // empty list.
                it.filterIsInstance<VideoPortraitStory>()
                    .map { mapper.map(it) as uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.VideoPortraitStory }
            }
    }
}
