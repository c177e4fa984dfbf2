/*
 * Sets four dependencies on an already created DailyBriefingActivity instead of passing them to
 * its constructor. The injector keeps one Dagger provider per dependency. injectMembers asks each
 * provider for a value and hands it to a static inject method, which writes it straight into the
 * activity's field. The static inject methods can also be called alone when a value is already at
 * hand. Because this class assigns the fields directly, they must not be private in the activity.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@QualifierMetadata
@DaggerGenerated
public final class DailyBriefingActivity_MembersInjector implements MembersInjector<DailyBriefingActivity> {
  /**
   * Providers are stored here, not resolved; each is queried only when injectMembers runs, so one
   * injector can serve many activity instances.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<SignInProvider> signInProviderProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public DailyBriefingActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.signInProviderProvider = signInProviderProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<DailyBriefingActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    return new DailyBriefingActivity_MembersInjector(fragmentFactoryProvider,
        signInProviderProvider, preferencesRepositoryProvider, navigatorProvider);
  }

  /**
   * Fields are set one at a time in this order; if a provider's get throws, the fields assigned
   * before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(DailyBriefingActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectSignInProvider(instance, signInProviderProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the value is stored as given, with no
   * null check.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.fragmentFactory")
  public static void injectFragmentFactory(DailyBriefingActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.signInProvider")
  public static void injectSignInProvider(DailyBriefingActivity instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.preferencesRepository")
  public static void injectPreferencesRepository(DailyBriefingActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.navigator")
  public static void injectNavigator(DailyBriefingActivity instance,
      Navigator<UIDestination> navigator) {
    instance.navigator = navigator;
  }
}
