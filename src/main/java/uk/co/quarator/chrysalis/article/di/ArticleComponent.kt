/*
 * A component that depends only on CoreComponent, installs no modules and injects the two article
 * fragments, AppCoreArticleFragment and ArticleNativeOrWebFragment. Its Factory builds it from a
 * given core component.
 */
package uk.co.quarator.chrysalis.article.di

import dagger.Component
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.di.CoreComponent

@Component(dependencies = [CoreComponent::class])
interface ArticleComponent {
    fun inject(appCoreArticleFragment: AppCoreArticleFragment)

    fun inject(articleNativeOrWebFragment: ArticleNativeOrWebFragment)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): ArticleComponent
    }
}
