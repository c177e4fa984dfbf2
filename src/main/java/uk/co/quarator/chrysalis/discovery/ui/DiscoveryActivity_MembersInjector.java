/*
 * Supplies a DiscoveryActivity with its nine dependencies after the activity already exists, by
 * writing them straight into its fields rather than through a constructor. The nine providers are
 * fixed at construction, either directly or through create. injectMembers then pulls one value
 * from each provider and hands it to the matching static inject method. The static methods each
 * assign a single field, so one can also be called on its own, for example from a test, to set
 * that field without any providers. The target fields are written from outside the activity, so
 * they must stay visible to this package.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryActivity_MembersInjector implements MembersInjector<DiscoveryActivity> {
  // Providers are held here, not their values, so nothing is resolved until injectMembers runs.
  // The constructor stores its arguments unchecked, so a null provider only fails later, with a
  // NullPointerException inside injectMembers.
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<DiscoveryViewModel> viewModelProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<SignInProvider> signInProvider;

  // The two navigator providers share the raw type BaseNavigator and differ only in their type
  // argument, Link here and UIDestination below. Dagger keys bindings on the full generic type, so
  // each one gets its own binding, and the two must not be swapped.
  public final Provider<BaseNavigator<Link>> baseNavigatorProvider;

  public final Provider<BaseNavigator<UIDestination>> baseUINavigatorProvider;

  public final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<CoreComponent> coreComponentProvider;

  public DiscoveryActivity_MembersInjector(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<DiscoveryViewModel> viewModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<SignInProvider> signInProvider,
      Provider<BaseNavigator<Link>> baseNavigatorProvider,
      Provider<BaseNavigator<UIDestination>> baseUINavigatorProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider, Provider<CoreComponent> coreComponentProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.appInfoProvider = appInfoProvider;
    this.signInProvider = signInProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.baseUINavigatorProvider = baseUINavigatorProvider;
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.coreComponentProvider = coreComponentProvider;
  }

  // Static entry point that only forwards to the constructor, so its parameter order must match
  // the constructor's. Any added dependency needs a field, a constructor parameter, a create
  // parameter, a line in injectMembers and its own inject method.
  public static MembersInjector<DiscoveryActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<DiscoveryViewModel> viewModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<SignInProvider> signInProvider,
      Provider<BaseNavigator<Link>> baseNavigatorProvider,
      Provider<BaseNavigator<UIDestination>> baseUINavigatorProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider, Provider<CoreComponent> coreComponentProvider) {
    return new DiscoveryActivity_MembersInjector(fragmentFactoryProvider, viewModelProvider, appInfoProvider, signInProvider, baseNavigatorProvider, baseUINavigatorProvider, isFeatureEnabledUseCaseProvider, appFlavourProvider, coreComponentProvider);
  }

  @Override
  public void injectMembers(DiscoveryActivity instance) {
    // Fields are filled one by one in this order, and each get is called once per injectMembers
    // call. If a get throws, the fields assigned before it stay set and the rest keep whatever
    // values they had, so a half-injected activity is possible.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectSignInProvider(instance, signInProvider.get());
    injectBaseNavigator(instance, baseNavigatorProvider.get());
    injectBaseUINavigator(instance, baseUINavigatorProvider.get());
    injectIsFeatureEnabledUseCase(instance, isFeatureEnabledUseCaseProvider.get());
    injectAppFlavour(instance, appFlavourProvider.get());
    injectCoreComponent(instance, coreComponentProvider.get());
  }

  // Each static method like this one assigns exactly one field and does nothing else. There is no
  // null check, so a null value is stored as is, and calling the method again simply overwrites
  // the field. The annotation names the field being set.
  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.fragmentFactory")
  public static void injectFragmentFactory(DiscoveryActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.viewModel")
  public static void injectViewModel(DiscoveryActivity instance, DiscoveryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.appInfo")
  public static void injectAppInfo(DiscoveryActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.signInProvider")
  public static void injectSignInProvider(DiscoveryActivity instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.baseNavigator")
  public static void injectBaseNavigator(DiscoveryActivity instance,
      BaseNavigator<Link> baseNavigator) {
    instance.baseNavigator = baseNavigator;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.baseUINavigator")
  public static void injectBaseUINavigator(DiscoveryActivity instance,
      BaseNavigator<UIDestination> baseUINavigator) {
    instance.baseUINavigator = baseUINavigator;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.isFeatureEnabledUseCase")
  public static void injectIsFeatureEnabledUseCase(DiscoveryActivity instance,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.appFlavour")
  public static void injectAppFlavour(DiscoveryActivity instance, AppFlavour appFlavour) {
    instance.appFlavour = appFlavour;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity.coreComponent")
  public static void injectCoreComponent(DiscoveryActivity instance, CoreComponent coreComponent) {
    instance.coreComponent = coreComponent;
  }
}
