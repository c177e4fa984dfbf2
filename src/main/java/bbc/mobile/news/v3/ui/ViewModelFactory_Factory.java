/*
 * Dagger factory that builds a ViewModelFactory from the injected map of ViewModel classes to
 * their providers. Each get() call fetches the map from its provider and constructs a new
 * ViewModelFactory; create wraps a provider in a new factory, and newViewModelFactory builds
 * directly from a map.
 */
package bbc.mobile.news.v3.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    this.providers = providers;
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providers) {
    return new ViewModelFactory_Factory(providers);
  }
  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> provider) {
    return new ViewModelFactory(provider);
  }

  @Override
  public ViewModelFactory get() {
    // The map is resolved at each call, not cached at construction.
    return newViewModelFactory(providers.get());
  }
}
