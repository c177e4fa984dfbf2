/*
 * Declares the app-wide Dagger component and the factory that builds it.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import android.content.res.Configuration
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ActivityBuilder::class, FragmentBuilder::class, ServiceBuilder::class,
    BroadcastReceiverBuilder::class, ArticleUIBindModule::class, IndexUIBindModule::class, VideoWallBindModule::class,
    DistributionModule::class, VersionModule::class])
interface ComponentApplicationInjector : DistributionInjects {

    @Component.Factory
    interface Factory {
        /**
         * Context and Configuration become bindings that any module provider can request; both
         * must be passed when the component is created.
         */
        fun create(@BindsInstance context: Context, @BindsInstance configuration: Configuration): ComponentApplicationInjector
    }
}
