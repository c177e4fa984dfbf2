/*
 * Supplies the ViewModelFactory for article screens by passing a map from ViewModel class to
 * provider into WebBrowserViewModelModule.providesArticleViewModelFactory. The metadata marks the
 * binding as Reusable and Named-qualified, so the component may reuse one instance instead of
 * building a new one each time.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory implements Factory<ViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  public WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Reads the map from mapProvider on every get, then delegates to the static method below, so
    // both paths run the same module call.
    return providesArticleViewModelFactory(mapProvider.get());
  }

  public static WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory(mapProvider);
  }

  public static ViewModelFactory providesArticleViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    // Throws NullPointerException if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(WebBrowserViewModelModule.INSTANCE.providesArticleViewModelFactory(map));
  }
}
