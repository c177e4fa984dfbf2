/*
 * Builds the index use case from a network repository and an asset repository of
 * TrevorIndexResponse, a layout interactor and a config use case. A SwitchInteractor then combines
 * the bridge use case and the ABL interactor into the FetchContentUseCase marked with the index
 * qualifier.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorIndexInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.v3.R
import dagger.Module
import dagger.Provides
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.ABLInteractor
import uk.co.quarator.rubik.ablinteractor.switchinteractor.SwitchInteractor
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexContentUseCase
import uk.co.quarator.rubik.usecases.FetchContentUseCase

@Module
object IndexUseCaseModule {

    @Provides
    fun provideIndexUseCase(
        context: Context,
        repository: Repository<String, FetchOptions, TrevorIndexResponse>,
        assetRepository: Repository<String, NoOptions, TrevorIndexResponse>,
        layoutInteractor: LayoutInteractor,
        configUseCase: IndexConfigUseCase
    ): IndexUseCase {
        // The live badge caption is resolved from resources once per provision and passed in as a
        // plain string.
        return TrevorIndexInteractor(repository, assetRepository, layoutInteractor, configUseCase, context.getString(R.string.live_badge_caption))
    }

    @Provides
    @IndexContentUseCase
    fun provideIndexContentUseCase(
        bridgeUseCase: IndexBridgeUseCase,
        ablInteractor: ABLInteractor,
        ablFeatureProvider: ABLFeatureProvider
    ): FetchContentUseCase {
        // Receives the bridge use case, the ABL interactor and the ABL feature provider in this
        // order, all of them unscoped here.
        return SwitchInteractor(
            bridgeUseCase,
            ablInteractor,
            ablFeatureProvider
        )
    }
}
