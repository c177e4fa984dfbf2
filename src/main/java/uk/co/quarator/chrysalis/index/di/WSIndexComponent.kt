package uk.co.quarator.chrysalis.index.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent

/**
 * The World Service index screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class])
interface WSIndexComponent : IndexComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): WSIndexComponent
    }
}
