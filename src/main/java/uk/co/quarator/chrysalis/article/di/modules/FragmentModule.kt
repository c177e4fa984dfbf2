/*
 * Contributes seven article fragment classes to a Dagger multibound map keyed by fragment class,
 * with Fragment as the value type. Each @Binds method ties a concrete fragment, which Dagger must
 * be able to construct, to the Fragment supertype under a @FragmentKey naming that same class. The
 * NewNav fragments are registered alongside the others under their own keys, so both
 * sets can be built from the same map.
 */
package uk.co.quarator.chrysalis.article.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.appcorearticle.NewNavAppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.nativearticle.NewNavNativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragment
import uk.co.quarator.chrysalis.core.fragment.FragmentKey

/**
 * The abstract methods are never called from code; Dagger reads only their annotations and
 * signatures, which is why the unused warning is suppressed.
 */
@Suppress("unused")
@Module
abstract class FragmentModule {

    /**
     * Dagger rejects two map contributions with the same key, so each FragmentKey class may appear
     * only once across the component's modules.
     */
    @Binds
    @IntoMap
    @FragmentKey(ArticlePagerFragment::class)
    abstract fun bindArticleFragment(articlePagerFragment: ArticlePagerFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(NativeArticlePageFragment::class)
    abstract fun bindArticlePageFragment(nativeArticlePageFragment: NativeArticlePageFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(AppCoreArticleFragment::class)
    abstract fun bindAppCoreArticleFragment(appCoreArticleFragment: AppCoreArticleFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ArticleNativeOrWebFragment::class)
    abstract fun bindArticleNativeOrWebFragment(articleNativeOrWebFragment: ArticleNativeOrWebFragment): Fragment

    /**
     * These method names say NewNav, but the map entry is identified only by the key annotation
     * and the parameter type, not by the method name.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewNavArticlePagerFragment::class)
    abstract fun bindNewNavArticleFragment(articlePagerFragment: NewNavArticlePagerFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(NewNavNativeArticlePageFragment::class)
    abstract fun bindNewNavArticlePageFragment(nativeArticlePageFragment: NewNavNativeArticlePageFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(NewNavAppCoreArticleFragment::class)
    abstract fun bindNewNavAppCoreArticleFragment(appCoreArticleFragment: NewNavAppCoreArticleFragment): Fragment
}
