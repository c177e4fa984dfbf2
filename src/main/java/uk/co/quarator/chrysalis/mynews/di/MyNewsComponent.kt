package uk.co.quarator.chrysalis.mynews.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity

/**
 * My News' graph, on the app's [CoreComponent]: the My News screens and Edit My News in the
 * fragment map, with Edit My News' host injected.
 */
@Component(dependencies = [CoreComponent::class], modules = [MyNewsModule::class, AuthBBCHttpClientModule::class])
interface MyNewsComponent {
    fun inject(editMyNewsActivity: EditMyNewsActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): MyNewsComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun EditMyNewsActivity.inject() =
    DaggerMyNewsComponent.factory().create(provideCoreComponent()).inject(this)
