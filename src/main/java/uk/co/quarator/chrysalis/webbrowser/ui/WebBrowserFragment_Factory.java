/*
 * Dagger factory for WebBrowserFragment's constructor injection. create() stores one provider for
 * the view model factory and one for the link navigator. Each get() resolves both and builds a new
 * fragment.
 */
package uk.co.quarator.chrysalis.webbrowser.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebBrowserFragment_Factory implements Factory<WebBrowserFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public WebBrowserFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  @Override
  public WebBrowserFragment get() {
    // Providers are read in constructor order on every call, so unscoped dependencies are new for
    // each fragment.
    return newInstance(viewModelFactoryProvider.get(), linkNavigatorProvider.get());
  }

  public static WebBrowserFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    return new WebBrowserFragment_Factory(viewModelFactoryProvider, linkNavigatorProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static WebBrowserFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<Link> linkNavigator) {
    return new WebBrowserFragment(viewModelFactory, linkNavigator);
  }
}
