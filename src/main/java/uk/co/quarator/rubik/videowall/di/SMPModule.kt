/*
 * Dagger module that builds the SMPPlayRequestCreator by passing the injected image transformer,
 * media selector configuration provider and statistics provider factory straight to its
 * constructor.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator

@Module
object SMPModule {

    /**
     * Carries no scope annotation, so each injection gets a new creator.
     */
    @Provides
    fun createPlayRequestCreator(imageTransformer: ImageTransformer,
                                 configProvider: SMPMediaSelectorConfigurationProvider,
                                 statsProvider: AVStatisticsProviderFactory): SMPPlayRequestCreator {
        return SMPPlayRequestCreator(imageTransformer, configProvider, statsProvider)
    }

}
