/*
 * Produces the WSUEditionStateHolder by handing a WSUEditionsConfigService and a
 * WSUEditionCurrentSelectionUseCase to the CoreModule instance. get() resolves the config service
 * first, then the selection use case, and passes both to the static provider method, which checks
 * the module's result for null. The scope metadata marks the binding singleton, but each get()
 * call on this factory makes a new holder.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionCurrentSelectionUseCase;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder;
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideWSUEditionStateHolderFactory implements Factory<WSUEditionStateHolder> {
  public final Provider<WSUEditionsConfigService> configServiceProvider;

  public final Provider<WSUEditionCurrentSelectionUseCase> currentSelectionUseCaseProvider;

  /**
   * Both providers are stored as given; a null provider would only fail later, when get() calls
   * it.
   */
  public CoreModule_ProvideWSUEditionStateHolderFactory(
      Provider<WSUEditionsConfigService> configServiceProvider,
      Provider<WSUEditionCurrentSelectionUseCase> currentSelectionUseCaseProvider) {
    this.configServiceProvider = configServiceProvider;
    this.currentSelectionUseCaseProvider = currentSelectionUseCaseProvider;
  }

  @Override
  public WSUEditionStateHolder get() {
    return provideWSUEditionStateHolder(configServiceProvider.get(), currentSelectionUseCaseProvider.get());
  }

  public static CoreModule_ProvideWSUEditionStateHolderFactory create(
      Provider<WSUEditionsConfigService> configServiceProvider,
      Provider<WSUEditionCurrentSelectionUseCase> currentSelectionUseCaseProvider) {
    return new CoreModule_ProvideWSUEditionStateHolderFactory(configServiceProvider, currentSelectionUseCaseProvider);
  }

  public static WSUEditionStateHolder provideWSUEditionStateHolder(
      WSUEditionsConfigService configService, WSUEditionCurrentSelectionUseCase currentSelectionUseCase) {
    // Can be called without a factory instance when both dependencies are already at hand; a null
    // return still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWSUEditionStateHolder(configService, currentSelectionUseCase));
  }
}
