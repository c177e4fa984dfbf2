/*
 * Wires the article use case to a network repository and an asset repository of
 * TrevorArticleResponse. It then wraps that use case in a bridge exposed as a qualified
 * FetchContentUseCase. It also provides an empty lifecycle observer.
 */
package bbc.mobile.news.v3.di

import androidx.lifecycle.LifecycleObserver
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.TrevorArticleInteractor
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleBridgeUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleContentUseCase
import uk.co.quarator.rubik.usecases.FetchContentUseCase

@Module
object ArticleUseCaseModule {

    /**
     * The interactor's constructor takes the asset repository first and the network repository
     * second, the reverse of this method's parameter order.
     */
    @Provides
    @JvmStatic
    fun provideArticleUseCase(
        networkRepository: Repository<String, FetchOptions, TrevorArticleResponse>,
        assetRepository: Repository<String, NoOptions, TrevorArticleResponse>,
        articleConfigUseCase: ArticleConfigUseCase
    ): ArticleUseCase = TrevorArticleInteractor(assetRepository, networkRepository, articleConfigUseCase)

    @Provides
    @JvmStatic
    fun provideLifecycleObserver(): LifecycleObserver {
        // Anonymous observer with no annotated callbacks, so registering it reacts to no lifecycle
        // events.
        return object : LifecycleObserver {}
    }

    /**
     * The qualifier keeps this FetchContentUseCase apart from other bindings of the same type,
     * such as the index one.
     */
    @Provides
    @ArticleContentUseCase
    fun provideArticleContentUseCase(indexUseCase: ArticleUseCase): FetchContentUseCase {
        return ArticleBridgeUseCase(indexUseCase)
    }
}
