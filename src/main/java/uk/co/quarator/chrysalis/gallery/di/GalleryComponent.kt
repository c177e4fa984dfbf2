package uk.co.quarator.chrysalis.gallery.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.gallery.di.modules.GalleryModule
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity

/**
 * The gallery screen's graph, on the app's [CoreComponent].
 */
@Component(dependencies = [CoreComponent::class], modules = [GalleryModule::class])
interface GalleryComponent {
    fun inject(activity: GalleryActivity)

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): GalleryComponent
    }
}

/**
 * Injects the activity from a component built on its application's [CoreComponent].
 */
fun inject(activity: GalleryActivity) =
    DaggerGalleryComponent.factory().create(activity.provideCoreComponent()).inject(activity)
