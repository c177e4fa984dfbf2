package uk.co.quarator.chrysalis.gallery.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment

@Module
abstract class GalleryFragmentModule {
    /** Puts GalleryFragment into the multibound Fragment map under its own class key. */
    @Binds
    @IntoMap
    @FragmentKey(GalleryFragment::class)
    abstract fun bindGalleryFragment(fragment: GalleryFragment): Fragment
}
