/*
 * Builds DeepLinkViewModel instances for Dagger from a Provider of the link-resolving use case and
 * a Provider of the RxJava scheduler holder. get() fetches both values and passes them to
 * newInstance, so each call returns a new view model.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public DeepLinkViewModel_Factory(Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider) {
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Both Providers are asked again on every call, the use case before the scheduler.
    return newInstance(resolveLinkUseCaseProvider.get(), rxJavaSchedulerProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider) {
    return new DeepLinkViewModel_Factory(resolveLinkUseCaseProvider, rxJavaSchedulerProvider);
  }

  // Calls the constructor directly, for callers that already hold both dependencies.
  public static DeepLinkViewModel newInstance(ResolveLinkUseCase resolveLinkUseCase,
      RxJavaScheduler rxJavaScheduler) {
    return new DeepLinkViewModel(resolveLinkUseCase, rxJavaScheduler);
  }
}
