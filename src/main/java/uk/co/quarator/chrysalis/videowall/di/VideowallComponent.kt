package uk.co.quarator.chrysalis.videowall.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.videowall.di.modules.VideowallModule
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity

/**
 * The video wall screen's graph, on the app's [CoreComponent].
 */
@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [VideowallModule::class])
interface VideowallComponent {
    fun inject(chrysalisVideoWallActivity: ChrysalisVideoWallActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): VideowallComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun ChrysalisVideoWallActivity.inject() =
    DaggerVideowallComponent.factory().create(provideCoreComponent()).inject(this)
