package uk.co.quarator.chrysalis.onboarding.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity

/**
 * The onboarding screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class], modules = [NotificationsPermissionStatusModule::class])
interface OnboardingComponent {
    fun inject(onboardingActivity: OnboardingActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): OnboardingComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun OnboardingActivity.inject() =
    DaggerOnboardingComponent.factory().create(provideCoreComponent()).inject(this)
