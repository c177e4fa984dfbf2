/*
 * Uses dagger-android to generate a subcomponent that injects IndexFragment, marked RubikScope so
 * that scoped bindings are shared within it.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.rubik.indexui.IndexFragment

/**
 * The injector of the index screen.
 */
@Module
abstract class IndexUIBindModule {
    @RubikScope @ContributesAndroidInjector abstract fun bindIndexFragment(): IndexFragment
}
