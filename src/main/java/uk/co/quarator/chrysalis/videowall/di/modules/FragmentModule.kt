package uk.co.quarator.chrysalis.videowall.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment

@Module
abstract class FragmentModule {
    /**
     * Puts ChrysalisVideoWallFragment into the multibound Fragment map under its own class key.
     */
    @Binds
    @IntoMap
    @FragmentKey(ChrysalisVideoWallFragment::class)
    abstract fun bindChrysalisVideoWallFragment(fragment: ChrysalisVideoWallFragment): Fragment
}
