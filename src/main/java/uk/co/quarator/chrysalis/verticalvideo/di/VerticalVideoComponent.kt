package uk.co.quarator.chrysalis.verticalvideo.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity

/**
 * The vertical video screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class], modules = [UseCaseModule::class, FragmentBindModule::class])
interface VerticalVideoComponent {
    fun inject(target: VerticalVideoActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): VerticalVideoComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun VerticalVideoActivity.inject() =
    DaggerVerticalVideoComponent.factory().create(provideCoreComponent()).inject(this)
