/*
 * Adds VerticalVideoFragment to Dagger's multibound map of Fragment providers, keyed by its class,
 * so code injecting that map can create it by class.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment

@Module
abstract class FragmentBindModule {
    @Binds
    @IntoMap
    @FragmentKey(VerticalVideoFragment::class)
    abstract fun bindVerticalVideoFragment(verticalVideoFragment: VerticalVideoFragment): Fragment
}
