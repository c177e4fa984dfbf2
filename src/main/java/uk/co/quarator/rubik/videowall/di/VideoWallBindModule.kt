/*
 * Dagger Android module that generates a subcomponent injecting VideoWallActivity, scoped with
 * RubikScope so scoped bindings share that subcomponent's lifetime.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity

/**
 * The injector of the video wall screen.
 */
@Module
abstract class VideoWallBindModule {
    @RubikScope @ContributesAndroidInjector abstract fun bindVideoWallActivity(): VideoWallActivity
}
