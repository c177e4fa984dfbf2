/*
 * Adds GalleryViewModel to the multibound ViewModel map under its own class key, so a lookup by
 * that class finds it.
 */
package uk.co.quarator.chrysalis.gallery.di.modules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel

@Suppress("unused")
@Module
abstract class GalleryViewModelModule {
    @Binds
    @IntoMap
    @ClassKey(GalleryViewModel::class)
    abstract fun bindGalleryViewModel(galleryViewModel: GalleryViewModel): ViewModel
}
