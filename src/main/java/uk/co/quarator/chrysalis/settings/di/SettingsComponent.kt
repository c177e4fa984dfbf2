package uk.co.quarator.chrysalis.settings.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity

/**
 * The settings screens' graph, on the app's [CoreComponent]: the settings list and the
 * notification settings in the fragment map, their hosts' fragment factory and app info.
 */
@Component(dependencies = [CoreComponent::class], modules = [NotificationSettingsModule::class])
interface SettingsComponent {
    fun inject(activity: SettingsActivity)

    fun inject(activity: LicencesActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SettingsComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun SettingsActivity.inject() =
    DaggerSettingsComponent.factory().create(provideCoreComponent()).inject(this)

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun LicencesActivity.inject() =
    DaggerSettingsComponent.factory().create(provideCoreComponent()).inject(this)
