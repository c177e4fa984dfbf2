/*
 * Supplies VerticalVideoInteractor to the graph: get fetches a VerticalVideoRepository from its
 * provider and passes it to UseCaseModule's providesVerticalVideoInteractor. Being unscoped, it
 * repeats both steps on every get call.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvidesVerticalVideoInteractorFactory implements Factory<VerticalVideoInteractor> {
  public final Provider<VerticalVideoRepository> verticalVideoRepositoryProvider;

  public UseCaseModule_ProvidesVerticalVideoInteractorFactory(
      Provider<VerticalVideoRepository> verticalVideoRepositoryProvider) {
    // Only the provider is kept; the repository is not requested until get runs.
    this.verticalVideoRepositoryProvider = verticalVideoRepositoryProvider;
  }

  @Override
  public VerticalVideoInteractor get() {
    return providesVerticalVideoInteractor(verticalVideoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesVerticalVideoInteractorFactory create(
      Provider<VerticalVideoRepository> verticalVideoRepositoryProvider) {
    return new UseCaseModule_ProvidesVerticalVideoInteractorFactory(verticalVideoRepositoryProvider);
  }

  public static VerticalVideoInteractor providesVerticalVideoInteractor(
      VerticalVideoRepository verticalVideoRepository) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the code that asked for the interactor.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesVerticalVideoInteractor(verticalVideoRepository));
  }
}
