/*
 * Dagger module that declares no bindings, so including it adds nothing.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Module

@Module
abstract class VideoWallViewModelModule {
}
