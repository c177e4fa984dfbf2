/*
 * Provides a Context taken from the ArticleFragment; requireContext throws if the fragment is not
 * attached at that moment.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.articleui.ArticleFragment

@Module
object ArticleFragmentModule {
    @JvmStatic
    @Provides
    fun provideContext(fragment: ArticleFragment): Context {
        return fragment.requireContext()
    }
}
