package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.uas.follows.FollowsManager

/**
 * The World Service index screen's follows service, on the follows manager.
 */
@Module
object WSIndexModule {
    @Provides
    fun provideUASService(followsManager: FollowsManager): UASService =
        UASServiceImpl(followsManager, FollowToUASFollowMapper())
}
