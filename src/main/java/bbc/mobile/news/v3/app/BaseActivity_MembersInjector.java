/*
 * Fills BaseActivity's three @Inject fields. create() stores a Provider for each field.
 * injectMembers takes one value from each provider and assigns it through the static setters,
 * which reach the fields directly because the fields are package-private and this class is in the
 * same package.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    // Every injection overwrites all three fields, in declaration order, with values taken from
    // the providers.
    BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
    BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance, interstitialAdvertManagerProvider.get());
    BaseActivity_MembersInjector.injectInterstitialManager(instance, interstitialManagerProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance. Providers are
   * matched to fields by position.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider) {
    return new BaseActivity_MembersInjector(policyChangeNotifierProvider, interstitialAdvertManagerProvider, interstitialManagerProvider);
  }

  public static void injectPolicyChangeNotifier(BaseActivity instance,
      PolicyChangeNotifier policyChangeNotifier) {
    instance.policyChangeNotifier = policyChangeNotifier;
  }

  public static void injectInterstitialAdvertManager(BaseActivity instance,
      InterstitialAdvertManagerInterface interstitialAdvertManager) {
    instance.interstitialAdvertManager = interstitialAdvertManager;
  }

  public static void injectInterstitialManager(BaseActivity instance,
      InterstitialManager interstitialManager) {
    instance.interstitialManager = interstitialManager;
  }

  private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private final Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider;

  private final Provider<InterstitialManager> interstitialManagerProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  private BaseActivity_MembersInjector(Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider) {
    this.policyChangeNotifierProvider = policyChangeNotifierProvider;
    this.interstitialAdvertManagerProvider = interstitialAdvertManagerProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
  }
}
