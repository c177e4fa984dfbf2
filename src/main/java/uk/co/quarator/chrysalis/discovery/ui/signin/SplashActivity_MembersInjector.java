/*
 * Fills the injectable fields of a SplashActivity that has already been constructed, taking values
 * from four providers under Dagger's MembersInjector contract. injectMembers resolves each
 * provider once and passes the value to a static setter that writes straight into the matching
 * field of the activity, so those fields cannot be private. The view model factory is the only
 * qualified dependency. Its setter carries the "Splash" name, which distinguishes that binding
 * from any other ViewModelFactory. Nothing is cached between calls, so injecting twice resolves
 * every provider twice and overwrites the fields.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SignInProvider> signInProvider;

  /**
   * Supplies the value written to vmfactory. The qualifier that picks which ViewModelFactory this
   * is sits on injectVmfactory, not on this field.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SignInProvider> signInProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.signInProvider = signInProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SignInProvider> signInProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(preferencesRepositoryProvider, trackingServiceProvider, signInProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The fields are set in this fixed order, and each provider is asked once per call. If a
    // provider throws, the fields set before it keep their new values and the later ones stay as
    // they were, so the activity can be left partly injected.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectSignInProvider(instance, signInProvider.get());
    injectVmfactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter can be called on its own to set a single field. The annotation records the
   * fully qualified name of the field it writes.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.preferencesRepository")
  public static void injectPreferencesRepository(SplashActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.trackingService")
  public static void injectTrackingService(SplashActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.signInProvider")
  public static void injectSignInProvider(SplashActivity instance, SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  /**
   * Named("Splash") ties this setter to the ViewModelFactory binding with that qualifier, not to
   * an unqualified one.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity.vmfactory")
  @Named("Splash")
  public static void injectVmfactory(SplashActivity instance, ViewModelFactory vmfactory) {
    instance.vmfactory = vmfactory;
  }
}
