/*
 * Wires the settings feature's object graph on top of a CoreComponent. The Factory checks the core
 * component and builds SettingsComponentImpl, whose constructor runs initialize once to create
 * every provider. Most of these providers forward to a getter on the core component, and the rest
 * are factories chained from earlier providers. Two maps keyed by class, one of view models and
 * one of fragments, feed a ViewModelFactory and an AppFragmentFactory, and each of those is cached
 * per component. The inject methods then put the shared AppFragmentFactory and the core AppInfo
 * into SettingsActivity or LicencesActivity.
 */
package uk.co.quarator.chrysalis.settings.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.DeviceInfo_Factory;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper_Factory;
import uk.co.quarator.chrysalis.settings.FeedbackBuilder;
import uk.co.quarator.chrysalis.settings.FeedbackBuilder_Factory;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.InitialiseReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.KeepTopicSubscriptionReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.SubscribeToTopicReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromAllReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromTopicReducer_Factory;
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity;
import uk.co.quarator.chrysalis.settings.ui.LicencesActivity_MembersInjector;
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity;
import uk.co.quarator.chrysalis.settings.ui.SettingsActivity_MembersInjector;
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment;
import uk.co.quarator.chrysalis.settings.ui.SettingsFragment_Factory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@DaggerGenerated
public final class DaggerSettingsComponent {
  /**
   * Returns a new, stateless Factory on each call. The component itself is built only by
   * Factory.create.
   */
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(CoreComponent coreComponent) {
      // A null coreComponent throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(coreComponent);
      return new SettingsComponentImpl(coreComponent);
    }
  }

  /**
   * The Provider fields are not final and stay null until initialize assigns them during
   * construction.
   */
  public static final class SettingsComponentImpl implements SettingsComponent {
    public final CoreComponent coreComponent;

    public final SettingsComponentImpl settingsComponentImpl = this;

    public Provider<Context> contextProvider;

    public Provider<AppPermissionsHelper> appPermissionsHelperProvider;

    public Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * This raw-typed field holds the MapProviderFactory of view model providers.
     * fragmentMapProvider below holds the fragment map in the same way.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<NotificationSettingsFragment> notificationSettingsFragmentProvider;

    /**
     * Holds the module-wrapped fragment provider that goes into the fragment map.
     * notificationSettingsFragmentProvider holds the unwrapped one.
     */
    public Provider<Fragment> notificationSettingsFragmentBinding;

    public Provider<AppInfo> appInfoProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<PushService> pushServiceProvider;

    public Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<SignInProvider> signInProviderProvider;

    public Provider<FeedbackBuilder> feedbackBuilderProvider;

    public Provider<BaseNavigator<Link>> baseNavigatorProvider;

    public Provider<AppFlavour> appFlavourProvider;

    public Provider<SettingsFragment> settingsFragmentProvider;

    public Provider fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * initialize runs here, after coreComponent is set, because the inject methods read both the
     * providers and coreComponent.
     */
    public SettingsComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    public final void initialize(final CoreComponent coreComponentParam) {
      // Order matters from here on. Each create call takes provider objects, so a provider must be
      // assigned before a later line passes it. Passing a field that is still null would store
      // null inside that factory.
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.appPermissionsHelperProvider = AppPermissionsHelper_Factory.create(contextProvider);
      this.notificationSubscriptionRepositoryProvider = new NotificationSubscriptionRepositoryProvider(coreComponentParam);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      // Five of the view model's eight inputs come from parameterless reducer factories. The other
      // three are the permissions helper, subscription repository and tracking service providers.
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(InitialiseReducer_Factory.create(), appPermissionsHelperProvider, SubscribeToTopicReducer_Factory.create(), UnsubscribeFromTopicReducer_Factory.create(), UnsubscribeFromAllReducer_Factory.create(), KeepTopicSubscriptionReducer_Factory.create(), notificationSubscriptionRepositoryProvider, trackingServiceProvider);
      // The view model provider goes through the module's bind factory before it enters the map,
      // and the cast narrows the result to Provider<ViewModel>.
      this.viewModelProvider = (Provider<ViewModel>) NotificationSettingsModule_BindsNotificationSettingsViewModelFactory.create(notificationSettingsViewModelProvider);
      // viewModelProviderMap reads the viewModelProvider field, so this line has to follow its
      // assignment.
      this.viewModelMapProvider = viewModelProviderMap(coreComponentParam);
      // SingleCheck keeps the ViewModelFactory it builds and hands it out again on later get
      // calls, so consumers in this component share one factory.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      // The notification settings fragment gets its view models through this shared factory and
      // the single-entry map behind it.
      this.notificationSettingsFragmentProvider = NotificationSettingsFragment_Factory.create(viewModelFactoryProvider);
      this.notificationSettingsFragmentBinding = (Provider<Fragment>) NotificationSettingsModule_BindNotificationSettingsFragmentFactory.create(notificationSettingsFragmentProvider);
      this.appInfoProvider = new AppInfoProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.pushServiceProvider = new PushServiceProvider(coreComponentParam);
      this.notificationSettingsLauncherProvider = NotificationSettingsLauncher_Factory.create(pushServiceProvider);
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponentParam);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.signInProviderProvider = new SignInProviderSource(coreComponentParam);
      // DeviceInfo_Factory.create takes no arguments, so DeviceInfo has no injected dependency
      // here. AppInfo and Context both come from the core component.
      this.feedbackBuilderProvider = FeedbackBuilder_Factory.create(appInfoProvider, DeviceInfo_Factory.create(), contextProvider);
      this.baseNavigatorProvider = new BaseNavigatorProvider(coreComponentParam);
      this.appFlavourProvider = new AppFlavourProvider(coreComponentParam);
      // Passes eleven providers in the order SettingsFragment_Factory.create expects.
      // trackingServiceProvider and appInfoProvider are the same objects handed to the
      // notification view model and the feedback builder.
      this.settingsFragmentProvider = SettingsFragment_Factory.create(trackingServiceProvider, appInfoProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, appConfigUseCaseProvider, pushServiceProvider, optimizelyServiceProvider, signInProviderProvider, feedbackBuilderProvider, baseNavigatorProvider, appFlavourProvider);
      // Both fragment providers must already be assigned, because fragmentProviderMap reads them
      // when it builds the map.
      this.fragmentMapProvider = fragmentProviderMap(coreComponentParam);
      // Cached like the view model factory. injectSettingsActivity and injectLicencesActivity both
      // call get on it, so the two activities receive the same AppFragmentFactory from one
      // component.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    /**
     * Builds a two-entry map from fragment class to provider. NotificationSettingsFragment maps to
     * its module-wrapped provider and SettingsFragment to its factory directly. The raw Provider
     * casts let both entries fit the value type. The map holds providers, not fragments, so each
     * lookup asks its provider again.
     */
    public MapProviderFactory<Class<? extends Fragment>, Fragment> fragmentProviderMap(
        CoreComponent coreComponentParam) {
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(2).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentBinding).put(SettingsFragment.class, (Provider) settingsFragmentProvider).build();
    }

    /**
     * One-entry map keyed by NotificationSettingsViewModel.class. A ViewModel class absent from
     * this map has no provider in this component.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelProviderMap(
        CoreComponent coreComponentParam) {
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(NotificationSettingsViewModel.class, viewModelProvider).build();
    }

    /**
     * Delegates to injectSettingsActivity and drops its return value.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(LicencesActivity activity) {
      injectLicencesActivity(activity);
    }

    /**
     * Injects the fragment factory first, then AppInfo. CanIgnoreReturnValue marks the returned
     * instance as optional for callers such as inject.
     */
    @CanIgnoreReturnValue
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      // AppInfo is fetched from coreComponent on every injection instead of through
      // appInfoProvider. A null result throws NullPointerException.
      SettingsActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @CanIgnoreReturnValue
    public final LicencesActivity injectLicencesActivity(LicencesActivity instance) {
      // Performs the same two injections as the settings activity, using the same cached fragment
      // factory.
      LicencesActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      LicencesActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Adapter that fetches the Context from the core component on every get. None of these nested
     * providers caches, so repeated gets repeat the core call.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null, so a missing binding fails at first use rather than at wiring time.
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class NotificationSubscriptionRepositoryProvider implements Provider<NotificationSubscriptionRepository> {
      public final CoreComponent coreComponent;

      public NotificationSubscriptionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationSubscriptionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationSubscriptionRepository());
      }
    }

    /**
     * One instance of this adapter feeds both the notification settings view model and the
     * settings fragment, but each get still queries the core component.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    /**
     * Shared by the notification settings launcher and the settings fragment.
     */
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

    /**
     * Used by the feedback builder and the settings fragment. The activity injections bypass it
     * and call the core getter directly.
     */
    public static final class AppInfoProvider implements Provider<AppInfo> {
      public final CoreComponent coreComponent;

      public AppInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      }
    }

    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        // Reads the core getter getPreferences to supply the PreferencesRepository.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    public static final class SignInProviderSource implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public SignInProviderSource(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      }
    }

    public static final class BaseNavigatorProvider implements Provider<BaseNavigator<Link>> {
      public final CoreComponent coreComponent;

      public BaseNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BaseNavigator<Link> get() {
        // Forwards coreComponent.getBaseNavigator() typed as BaseNavigator<Link>, which is the
        // type SettingsFragment_Factory is given.
        return Preconditions.checkNotNullFromComponent(coreComponent.getBaseNavigator());
      }
    }

    public static final class AppFlavourProvider implements Provider<AppFlavour> {
      public final CoreComponent coreComponent;

      public AppFlavourProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppFlavour get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour());
      }
    }
  }
}
