/*
 * Supplies ABLConfigUseCase by adapting an AblConfigInteractor through AblInteractorModule's
 * provideAblConfigUseCase. create wraps the interactor provider. get resolves the interactor and
 * passes it to the static proxy. The proxy throws NullPointerException if the module returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor;

/**
 * Reusable scope is recorded here but not applied, because get() still calls the module every
 * time; any reuse comes from the holder of this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideAblConfigUseCaseFactory
    implements Factory<ABLConfigUseCase> {
  public final Provider<AblConfigInteractor> ablConfigInteractorProvider;

  public AblInteractorModule_ProvideAblConfigUseCaseFactory(
      Provider<AblConfigInteractor> ablConfigInteractorProvider) {
    this.ablConfigInteractorProvider = ablConfigInteractorProvider;
  }

  @Override
  public ABLConfigUseCase get() {
    return provideAblConfigUseCase(ablConfigInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideAblConfigUseCaseFactory create(
      Provider<AblConfigInteractor> ablConfigInteractorProvider) {
    return new AblInteractorModule_ProvideAblConfigUseCaseFactory(ablConfigInteractorProvider);
  }

  /** Proxies {@link AblInteractorModule#provideAblConfigUseCase(AblConfigInteractor)}. */
  public static ABLConfigUseCase provideAblConfigUseCase(
      AblConfigInteractor ablConfigInteractor) {
    // The module is reached through its shared INSTANCE rather than a constructed module object,
    // so this proxy carries no state between calls.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideAblConfigUseCase(ablConfigInteractor));
  }
}
