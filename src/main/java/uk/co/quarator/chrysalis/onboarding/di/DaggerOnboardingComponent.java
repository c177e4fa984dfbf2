/*
 * Builds the onboarding dependency graph on top of a CoreComponent and uses it to give
 * OnboardingActivity its fragment factory. Factory.create checks the core component and builds
 * OnboardingComponentImpl, whose constructor wires every provider in initialize. Adapters read
 * TrackingService, PreferencesRepository, PushService and Context from CoreComponent and feed the
 * NotificationSettingsLauncher, NotificationsPermissionStatus and OnboardingFragment factories.
 * The fragment provider goes into a one-entry map keyed by OnboardingFragment.class, which backs
 * one cached AppFragmentFactory that inject writes into the activity.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity_MembersInjector;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment_Factory;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOnboardingComponent {
  // Each call returns a new Factory, and each create call on it builds a separate component with
  // its own providers.
  public static OnboardingComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OnboardingComponent.Factory {
    @Override
    public OnboardingComponent create(CoreComponent coreComponent) {
      // A null core component fails here with a NullPointerException, not later on the first
      // provider get().
      Preconditions.checkNotNull(coreComponent);
      // Each component gets its own NotificationsPermissionStatusModule instance, so modules are
      // never shared between components.
      return new OnboardingComponentImpl(new NotificationsPermissionStatusModule(), coreComponent);
    }
  }

  public static final class OnboardingComponentImpl implements OnboardingComponent {
    public final OnboardingComponentImpl onboardingComponentImpl = this;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

    public Provider<PushService> pushServiceProvider;

    public Provider<Context> contextProvider;

    public Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

    public Provider<OnboardingFragment> onboardingFragmentProvider;

    /**
     * Raw type because the map provider yields a Map from fragment class to Provider of Fragment,
     * which does not fit one generic Provider type.
     */
    public Provider fragmentFactoryMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public OnboardingComponentImpl(NotificationsPermissionStatusModule notificationsPermissionStatusModuleParam,
        CoreComponent coreComponentParam) {
      initialize(notificationsPermissionStatusModuleParam, coreComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final NotificationsPermissionStatusModule notificationsPermissionStatusModuleParam,
        final CoreComponent coreComponentParam) {
      // Order matters here: each factory captures the provider objects passed to it, so a provider
      // must be assigned before the line that hands it on.
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.pushServiceProvider = new PushServiceProvider(coreComponentParam);
      // This push service provider is also passed to the fragment factory below, so one fragment
      // creation asks CoreComponent for PushService twice.
      this.notificationSettingsLauncherProvider = NotificationSettingsLauncher_Factory.create(pushServiceProvider);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.notificationsPermissionStatusProvider = NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory.create(notificationsPermissionStatusModuleParam, contextProvider);
      // Unscoped, so every get() builds a new OnboardingFragment and asks each of the five
      // providers again.
      this.onboardingFragmentProvider = OnboardingFragment_Factory.create(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, pushServiceProvider, notificationsPermissionStatusProvider);
      // Must run after the fragment provider is assigned, because the map reads the
      // onboardingFragmentProvider field; running it earlier would store null.
      this.fragmentFactoryMapProvider = createFragmentFactoryMapProvider(notificationsPermissionStatusModuleParam, coreComponentParam);
      // SingleCheck keeps the first AppFragmentFactory it creates, so every activity injected by
      // this component receives the same factory instance.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentFactoryMapProvider));
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      // Writes the activity's field with the component's shared AppFragmentFactory.
      OnboardingActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    public MapProviderFactory<Class<? extends Fragment>, Fragment> createFragmentFactoryMapProvider(
        NotificationsPermissionStatusModule notificationsPermissionStatusModuleParam,
        CoreComponent coreComponentParam) {
      // Sized for exactly one entry. The raw cast lets a Provider of OnboardingFragment sit in a
      // map whose values are Providers of Fragment.
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1).put(OnboardingFragment.class, (Provider) onboardingFragmentProvider).build();
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    /**
     * Each adapter calls its CoreComponent getter on every get() and caches nothing, so any
     * caching is up to CoreComponent.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        // Throws a NullPointerException if the core component returns null, so the null never
        // reaches a factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class PushServiceProvider implements Provider<PushService> {
      public final CoreComponent coreComponent;

      public PushServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PushService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPushService());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }
  }
}
