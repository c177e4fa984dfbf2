package uk.co.quarator.chrysalis.article.di

import dagger.Component
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule

/**
 * The article screen's graph, on the app's [CoreComponent]: its host's fragment factory (the
 * pager of its graph, the pager's native-or-web pages and their native page, made as the discovery
 * graph makes them, with the article view models), app info, preferences and Chartbeat.
 */
@Component(
    dependencies = [CoreComponent::class],
    modules = [ArticleViewModelModule::class, WebBrowserViewModelModule::class, SearchAuditSharedStatsModule::class,
        RemoteResolverModule::class, ServicesModule::class],
)
interface ArticleActivityComponent {
    fun inject(activity: ArticleActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): ArticleActivityComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun ArticleActivity.inject() =
    DaggerArticleActivityComponent.factory().create(provideCoreComponent()).inject(this)
