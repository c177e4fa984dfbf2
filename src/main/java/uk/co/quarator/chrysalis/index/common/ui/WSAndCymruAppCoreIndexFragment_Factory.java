/*
 * Builds WSAndCymruAppCoreIndexFragment instances from three providers: a view model factory, a
 * feed URL builder and a navigator of UIDestination values. create wraps the providers in a
 * factory, get resolves them on every call, and newInstance holds the one constructor call. Apart
 * from the provider references the factory holds no state, so each get returns a new fragment.
 */
package uk.co.quarator.chrysalis.index.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSAndCymruAppCoreIndexFragment_Factory implements Factory<WSAndCymruAppCoreIndexFragment> {
  /**
   * Held as providers, so each dependency is looked up only when get runs, not when the factory is
   * built.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AblFeedUrlBuilder> feedUrlBuilderProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public WSAndCymruAppCoreIndexFragment_Factory(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AblFeedUrlBuilder> feedUrlBuilderProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.feedUrlBuilderProvider = feedUrlBuilderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WSAndCymruAppCoreIndexFragment get() {
    // Providers are resolved in constructor parameter order. If one throws, construction stops
    // before the later ones are asked.
    return newInstance(viewModelFactoryProvider.get(), feedUrlBuilderProvider.get(), navigatorProvider.get());
  }

  public static WSAndCymruAppCoreIndexFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AblFeedUrlBuilder> feedUrlBuilderProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    return new WSAndCymruAppCoreIndexFragment_Factory(viewModelFactoryProvider, feedUrlBuilderProvider, navigatorProvider);
  }

  /**
   * Lets a caller that already has the three values build the fragment without any providers.
   */
  public static WSAndCymruAppCoreIndexFragment newInstance(ViewModelFactory viewModelFactory,
      AblFeedUrlBuilder feedUrlBuilder, Navigator<UIDestination> navigator) {
    return new WSAndCymruAppCoreIndexFragment(viewModelFactory, feedUrlBuilder, navigator);
  }
}
