/*
 * Re-exposes the FetchContentUseCase qualified with ArticleContentUseCase as the unqualified type,
 * so plain requests receive the article version, kept once per RubikScope.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.di.RubikScope
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleContentUseCase
import uk.co.quarator.rubik.usecases.FetchContentUseCase

@Module
internal object BridgeInteractorModule {

    @RubikScope
    @Provides
    fun provideFetchContentUseCase(@ArticleContentUseCase fetchContentUseCase: FetchContentUseCase): FetchContentUseCase =
        fetchContentUseCase
}
