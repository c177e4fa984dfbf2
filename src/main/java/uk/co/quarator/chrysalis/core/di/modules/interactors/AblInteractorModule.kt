/*
 * Provides two StandardResponseModel repositories, one reading bundled assets through AssetSource
 * and one fetching through the OkHttp client, both decoding with the graph's single
 * Deserialiser<StandardResponseModel> binding. It also builds three interactors from the same
 * RemoteRepository, LocalRepository and ABLConfigUseCase, and exposes the app-core interactor as
 * FetchAppCoreContentUseCase. Only the config use case is @Reusable; every other provide here is
 * unscoped, so each injection gets a fresh object.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.ablinteractor.ABLAppCoreInteractor
import uk.co.quarator.chrysalis.ablinteractor.ABLBusinessResponseInteractor
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel

/**
 * Where the ABL responses come from (the content server, and the app's bundled assets), and the
 * interactors that fetch the screens' content from them as the ABL config says.
 */
@Module
object AblInteractorModule {

    /**
     * Shares its deserialiser with the network repository below, so asset and network responses
     * are decoded the same way; only the source differs.
     */
    @Provides
    fun provideAssetRepository(
        context: Context,
        deserialiser: Repository.Deserialiser<StandardResponseModel>,
    ): Repository<String, NoOptions, StandardResponseModel> =
        RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser).build()

    /**
     * Takes FetchOptions per request, where the asset repository takes NoOptions.
     */
    @Provides
    fun provideNetworkRepository(
        client: OkHttpClient,
        deserialiser: Repository.Deserialiser<StandardResponseModel>,
    ): Repository<String, FetchOptions, StandardResponseModel> =
        RepositoryBuilder(OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser).build()

    /**
     * The constructor takes its arguments in remote, local, config order, not the order they are
     * injected in; the two interactors below follow the same order.
     */
    @Provides
    fun provideABLAppCoreInteractor(
        ablConfigUseCase: ABLConfigUseCase,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository,
    ): ABLAppCoreInteractor = ABLAppCoreInteractor(remoteRepository, localRepository, ablConfigUseCase)

    @Provides
    fun provideABLBusinessResponseInteractor(
        ablConfigUseCase: ABLConfigUseCase,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository,
    ): FetchBusinessResponseUseCase = ABLBusinessResponseInteractor(remoteRepository, localRepository, ablConfigUseCase)

    @Provides
    fun provideIndexUseCase(
        ablConfigUseCase: ABLConfigUseCase,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository,
    ): ABLInteractor = ABLInteractor(remoteRepository, localRepository, ablConfigUseCase)

    /**
     * Not scoped: each request for the use case runs provideABLAppCoreInteractor again, so it gets
     * its own interactor, separate from any ABLAppCoreInteractor injected directly.
     */
    @Provides
    fun provideFetchAppCoreContentUseCase(ablAppCoreInteractor: ABLAppCoreInteractor): FetchAppCoreContentUseCase =
        ablAppCoreInteractor

    @Provides
    @Reusable
    fun provideAblConfigUseCase(ablConfigInteractor: AblConfigInteractor): ABLConfigUseCase = ablConfigInteractor
}
