/*
 * Creates VerticalVideoViewModel from an interactor and an RxJavaScheduler. It reads both
 * providers on each get(), so every call yields a new view model.
 */
package uk.co.quarator.chrysalis.verticalvideo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalVideoViewModel_Factory implements Factory<VerticalVideoViewModel> {
  public final Provider<VerticalVideoInteractor> interactorProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  public VerticalVideoViewModel_Factory(Provider<VerticalVideoInteractor> interactorProvider,
      Provider<RxJavaScheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerticalVideoViewModel get() {
    // The interactor is resolved before the scheduler. Each call goes back through the interactor
    // provider to the repository provider.
    return newInstance(interactorProvider.get(), schedulerProvider.get());
  }

  public static VerticalVideoViewModel_Factory create(
      Provider<VerticalVideoInteractor> interactorProvider,
      Provider<RxJavaScheduler> schedulerProvider) {
    return new VerticalVideoViewModel_Factory(interactorProvider, schedulerProvider);
  }

  // Builds a view model directly from ready values, without providers. get() passes its values
  // through this method.
  public static VerticalVideoViewModel newInstance(VerticalVideoInteractor interactor,
      RxJavaScheduler scheduler) {
    return new VerticalVideoViewModel(interactor, scheduler);
  }
}
