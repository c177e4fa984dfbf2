package bbc.mobile.news.v3.di

import android.content.Context
import android.content.res.Configuration
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
interface ComponentApplicationInjector : DistributionInjects {

    /**
     * Context and Configuration are bound as instances, so modules can inject them without
     * providing them.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context, @BindsInstance configuration: Configuration): ComponentApplicationInjector
    }
}
