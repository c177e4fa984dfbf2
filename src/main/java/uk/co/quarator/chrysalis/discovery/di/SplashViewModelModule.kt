/*
 * Supplies the splash view model as an entry in the view-model map. It also supplies a factory
 * over that map, qualified as Splash, and the upsell state repository the view model needs.
 */
package uk.co.quarator.chrysalis.discovery.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepositoryImpl
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The sign-in splash's view model, its upsell states and the "Splash" view-model factory.
 */
@Module
object SplashViewModelModule {
    @Provides
    @IntoMap
    @ClassKey(SplashViewModel::class)
    fun providesViewModelMap(splashViewModel: SplashViewModel): ViewModel = splashViewModel

    @Provides
    @Reusable
    @Named("Splash")
    fun providesSplashViewModelFactory(
        map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelFactory = ViewModelFactory(map)

    @Provides
    fun providesUpsellStateRepository(
        signInProvider: SignInProvider,
        appConfigUseCase: AppConfigUseCase,
        preferences: PreferencesRepository,
    ): UpsellStateRepository = UpsellStateRepositoryImpl(signInProvider, appConfigUseCase, preferences)
}
