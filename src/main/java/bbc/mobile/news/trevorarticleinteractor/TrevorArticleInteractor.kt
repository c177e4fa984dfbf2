/*
 * Serves articles and galleries by first fetching an article config, then loading a response from
 * a repository keyed by that config's content URL and converting it with the mapper. Each config
 * that fetchConfig emits starts its own fetch and mapping, and the merged output is reduced to a
 * single value for the caller.
 */
package bbc.mobile.news.trevorarticleinteractor

import bbc.mobile.news.trevorarticleinteractor.mapper.TrevorArticleMapper
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse

import io.reactivex.Single

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase

/**
 * Articles are fetched from the network by the URL and fetch options of the fetched config; when
 * that fails, the bundled asset named by the article id is read instead.
 */
class TrevorArticleInteractor(private val assetRepository: Repository<String, NoOptions, TrevorArticleResponse>,
                              private val networkRepository: Repository<String, FetchOptions, TrevorArticleResponse>,
                              private val configUseCase: ArticleConfigUseCase) : ArticleUseCase {

    override fun fetchArticle(request: ArticleRequest): Single<ArticleResponse> {
        // singleOrError turns the stream into a Single that fails if fetchConfig completes with no
        // config, or if two configs produce two mapped articles; an error from the asset fallback
        // also reaches the caller.
        return configUseCase.fetchConfig(request.id)
                .flatMap { config ->
                    networkRepository.fetch(config.content.url, config.content.fetchOptions)
                            .onErrorResumeNext(RepositoryHelper.fetchOnce(assetRepository, request.id))
                            .map { articleResponse -> TrevorArticleMapper.mapArticle(articleResponse, config) }
                }.singleOrError()
    }

    override fun fetchArticleGallery(request: ArticleGalleryRequest): Single<ArticleGalleryResponse> {
        // Unlike fetchArticle, this has no asset fallback, so a network error fails the returned
        // Single directly.
        return configUseCase.fetchConfig(request.id)
                .flatMap { config ->
                    networkRepository.fetch(config.content.url, config.content.fetchOptions)
                            .map { articleResponse -> TrevorArticleMapper.mapGallery(request.indexId, articleResponse, config) }
                }.singleOrError()
    }

}
