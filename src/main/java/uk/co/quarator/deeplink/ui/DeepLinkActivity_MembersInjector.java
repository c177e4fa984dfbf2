/*
 * Sets the four injected fields of a DeepLinkActivity: two navigators, the fragment factory and
 * the preferences repository. The component gets one injector through create and hands it one
 * Dagger Provider per field. injectMembers takes a value from each Provider and passes it to that
 * field's static inject method, which writes it straight into the activity, so those fields cannot
 * be private. Each static method can also be called alone to set a single field.
 */
package uk.co.quarator.deeplink.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  // Supplies the value for the activity's deferredNavigator field; the other three Providers each
  // pair with one field in the same way.
  public final Provider<BaseNavigator<Link>> deferredNavigatorProvider;

  public final Provider<BaseNavigator<ResolveLinkState>> baseDeepLinkNavigatorProvider;

  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Only stores the Providers; nothing is fetched from them until injectMembers runs.
  public DeepLinkActivity_MembersInjector(Provider<BaseNavigator<Link>> deferredNavigatorProvider,
      Provider<BaseNavigator<ResolveLinkState>> baseDeepLinkNavigatorProvider,
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.deferredNavigatorProvider = deferredNavigatorProvider;
    this.baseDeepLinkNavigatorProvider = baseDeepLinkNavigatorProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // Same as the constructor, but typed as a MembersInjector for the component to hold.
  public static MembersInjector<DeepLinkActivity> create(
      Provider<BaseNavigator<Link>> deferredNavigatorProvider,
      Provider<BaseNavigator<ResolveLinkState>> baseDeepLinkNavigatorProvider,
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DeepLinkActivity_MembersInjector(deferredNavigatorProvider, baseDeepLinkNavigatorProvider, fragmentFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Each get() runs at injection time, once per field, so whether two activities share an object
    // depends on the Provider's scope. Fields are set in this order, and if a Provider throws, the
    // fields after it stay unset.
    injectDeferredNavigator(instance, deferredNavigatorProvider.get());
    injectBaseDeepLinkNavigator(instance, baseDeepLinkNavigatorProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  // The annotation records the field's fully qualified name; the method only assigns, so a null
  // argument is stored as null.
  @InjectedFieldSignature("uk.co.quarator.deeplink.ui.DeepLinkActivity.deferredNavigator")
  public static void injectDeferredNavigator(DeepLinkActivity instance,
      BaseNavigator<Link> deferredNavigator) {
    instance.deferredNavigator = deferredNavigator;
  }

  @InjectedFieldSignature("uk.co.quarator.deeplink.ui.DeepLinkActivity.baseDeepLinkNavigator")
  public static void injectBaseDeepLinkNavigator(DeepLinkActivity instance,
      BaseNavigator<ResolveLinkState> baseDeepLinkNavigator) {
    instance.baseDeepLinkNavigator = baseDeepLinkNavigator;
  }

  @InjectedFieldSignature("uk.co.quarator.deeplink.ui.DeepLinkActivity.fragmentFactory")
  public static void injectFragmentFactory(DeepLinkActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.deeplink.ui.DeepLinkActivity.preferencesRepository")
  public static void injectPreferencesRepository(DeepLinkActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
