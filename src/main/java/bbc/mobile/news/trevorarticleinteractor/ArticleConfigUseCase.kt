/*
 * Looks up an article's config by its id as an RxJava stream.
 */
package bbc.mobile.news.trevorarticleinteractor

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig

import io.reactivex.Observable

interface ArticleConfigUseCase {
    fun fetchConfig(articleId: String): Observable<ArticleConfig>
}
