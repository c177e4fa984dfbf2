package uk.co.quarator.chrysalis.dailybriefing.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity

/**
 * The daily briefing screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class])
interface DailyBriefingComponent {
    fun inject(activity: DailyBriefingActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): DailyBriefingComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun inject(activity: DailyBriefingActivity) =
    DaggerDailyBriefingComponent.factory().create(activity.provideCoreComponent()).inject(activity)
