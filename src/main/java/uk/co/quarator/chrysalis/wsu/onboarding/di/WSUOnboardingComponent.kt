package uk.co.quarator.chrysalis.wsu.onboarding.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment

/**
 * The edition selection screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class], modules = [EditionSelectionModule::class])
interface WSUOnboardingComponent {
    fun inject(fragment: EditionSelectionFragment)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): WSUOnboardingComponent
    }
}

/**
 * Injects the fragment from a component built on its activity's application's [CoreComponent].
 */
fun EditionSelectionFragment.inject() =
    DaggerWSUOnboardingComponent.factory().create(requireActivity().provideCoreComponent()).inject(this)
