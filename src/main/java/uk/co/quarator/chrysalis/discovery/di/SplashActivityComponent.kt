package uk.co.quarator.chrysalis.discovery.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity

/**
 * The sign-in splash's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class], modules = [SplashViewModelModule::class])
interface SplashActivityComponent {
    fun inject(splashActivity: SplashActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SplashActivityComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun SplashActivity.inject() =
    DaggerSplashActivityComponent.factory().create(provideCoreComponent()).inject(this)
