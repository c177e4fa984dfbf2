/*
 * Loads a video wall: it looks up the wall's config for the given id, fetches the response from
 * that config's URL and options through the repository, and maps the response into display models
 * with the mapper.
 */
package bbc.mobile.news.videowallinteractor

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.videowallinteractor.model.VideoWallModel
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

class GetVideoWall @Inject constructor(
    private val networkRepository: Repository<String, FetchOptions, VideoWallResponse>,
    private val config: VideoWallConfigUseCase,
    private val mapper: VideoWallResponseMapper,
    private val schedulerProvider: SchedulerProvider
) : VideoWallUseCase {

    /**
     * All work is subscribed on the IO scheduler and results are delivered on the main scheduler;
     * singleOrError fails the Single if the chain emits no item or more than one.
     */
    override fun loadVideoWall(id: String): Single<List<VideoWallModel>> =
        config.fetchVideoWallConfig(id)
            .flatMap { networkRepository.fetch(it.url, it.options) }
            .map(mapper::mapResponse)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainScheduler())
            .singleOrError()
}
