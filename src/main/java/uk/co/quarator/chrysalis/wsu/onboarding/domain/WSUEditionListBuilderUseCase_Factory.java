/*
 * Builds WSUEditionListBuilderUseCase objects for Dagger. create wraps a provider of the edition
 * state holder, and each get asks that provider for a holder and passes it to newInstance, which
 * calls the constructor directly. Nothing is cached here, so each get returns a new use case.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSUEditionListBuilderUseCase_Factory implements Factory<WSUEditionListBuilderUseCase> {
  public final Provider<WSUEditionStateHolder> stateHolderProvider;

  public WSUEditionListBuilderUseCase_Factory(Provider<WSUEditionStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public WSUEditionListBuilderUseCase get() {
    // The holder is resolved when get runs, not when the factory is built, so whatever scoping the
    // supplied provider has decides whether use cases share a holder.
    return newInstance(stateHolderProvider.get());
  }

  public static WSUEditionListBuilderUseCase_Factory create(
      Provider<WSUEditionStateHolder> stateHolderProvider) {
    return new WSUEditionListBuilderUseCase_Factory(stateHolderProvider);
  }

  public static WSUEditionListBuilderUseCase newInstance(WSUEditionStateHolder stateHolder) {
    return new WSUEditionListBuilderUseCase(stateHolder);
  }
}
