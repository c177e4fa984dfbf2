/*
 * Rebinds the FetchContentUseCase qualified with @IndexContentUseCase as the unqualified
 * FetchContentUseCase, kept once per RubikScope component.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.rubik.legacybridgeinteractor.IndexContentUseCase
import uk.co.quarator.rubik.usecases.FetchContentUseCase

@Module
object BridgeInteractorModule {

    @RubikScope
    @Provides fun provideFetchContentUseCase(@IndexContentUseCase fetchContentUseCase: FetchContentUseCase): FetchContentUseCase = fetchContentUseCase

}
