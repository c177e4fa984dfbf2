package uk.co.quarator.chrysalis.discovery.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase

/**
 * The discovery feed's use case on the content fetching use case.
 */
@Module
object TopStoriesModule {
    @Provides
    fun provideDiscoveryUseCase(fetchContentUseCase: FetchContentUseCase): DiscoveryUseCase =
        DiscoveryUseCase(fetchContentUseCase)
}
