/*
 * Adds the four article-screen view models to a class-keyed multibound map. From that map it
 * builds a ViewModelFactory qualified as Article and marked Reusable, which the component caches
 * with SingleCheck.
 */
package uk.co.quarator.chrysalis.article.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel

@Module
object ArticleViewModelModule {
    @Provides
    @IntoMap
    @ClassKey(AppCoreArticleViewModel::class)
    fun providesAppCoreArticleViewModelMap(viewModel: AppCoreArticleViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ClassKey(WebViewViewModel::class)
    fun providesWebViewViewModelMap(viewModel: WebViewViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ClassKey(ArticleLoaderViewModel::class)
    fun providesArticleLoaderViewModelMap(viewModel: ArticleLoaderViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ClassKey(ArticlePagerViewModel::class)
    fun providesArticlePagerViewModelMap(viewModel: ArticlePagerViewModel): ViewModel = viewModel

    /**
     * The map holds providers, so the factory can build each view model on request rather than
     * when the factory is made.
     */
    @Provides
    @Reusable
    @Named("Article")
    fun providesArticleViewModelFactory(
        viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelFactory = ViewModelFactory(viewModelMap)
}
