/*
 * Dagger factory for NewNavWebBrowserFragment, which receives a view model factory, a Navigator
 * over Link and a WebViewNavigator through its constructor. create() stores one provider per
 * dependency. get() resolves them in that order and builds a new fragment through newInstance().
 */
package uk.co.quarator.chrysalis.webbrowser.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

/**
 * The qualifier metadata names javax.inject.Named, so at least one injected dependency is bound by
 * name as well as by type. The provider passed to create() for it must come from the matching
 * named binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewNavWebBrowserFragment_Factory implements Factory<NewNavWebBrowserFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public NewNavWebBrowserFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  @Override
  public NewNavWebBrowserFragment get() {
    return newInstance(viewModelFactoryProvider.get(), linkNavigatorProvider.get(), webViewNavigatorProvider.get());
  }

  public static NewNavWebBrowserFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider) {
    return new NewNavWebBrowserFragment_Factory(viewModelFactoryProvider, linkNavigatorProvider, webViewNavigatorProvider);
  }

  public static NewNavWebBrowserFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<Link> linkNavigator, WebViewNavigator webViewNavigator) {
    // Returns a new fragment on every call, and the factory keeps no reference to it afterwards.
    return new NewNavWebBrowserFragment(viewModelFactory, linkNavigator, webViewNavigator);
  }
}
