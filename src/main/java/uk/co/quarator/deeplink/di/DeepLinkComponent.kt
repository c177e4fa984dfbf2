package uk.co.quarator.deeplink.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.deeplink.di.modules.NavigatorModule
import uk.co.quarator.deeplink.ui.DeepLinkActivity

/**
 * The deep-link screen's graph, on the app's [CoreComponent].
 */
@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [NavigatorModule::class, RemoteResolverModule::class])
interface DeepLinkComponent {
    fun inject(activity: DeepLinkActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): DeepLinkComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun inject(activity: DeepLinkActivity) =
    DaggerDeepLinkComponent.factory().create(activity.provideCoreComponent()).inject(activity)
