/*
 * Provides a Context taken from the FullScreenGalleryFragment; requireContext throws if the
 * fragment is detached when the Context is requested.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment

@Module
internal object FullScreenGalleryFragmentModule {
    @JvmStatic
    @Provides
    fun provideContext(fragment: FullScreenGalleryFragment): Context {
        return fragment.requireContext()
    }
}
