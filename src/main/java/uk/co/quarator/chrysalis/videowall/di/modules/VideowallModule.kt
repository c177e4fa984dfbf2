/*
 * Combines the fragment, view-model and player bindings into one Dagger module.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import dagger.Module

@Module(includes = [FragmentModule::class, ViewModelModule::class, PlayerModule::class])
object VideowallModule
