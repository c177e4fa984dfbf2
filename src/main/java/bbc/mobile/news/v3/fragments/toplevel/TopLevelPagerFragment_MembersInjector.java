/*
 * Fills the fourteen @Inject fields of TopLevelPagerFragment, one Provider per field. The
 * constructor only stores the providers. injectMembers calls get on each one in declaration order
 * and writes the result through a matching static setter. Because every injectMembers call asks
 * each provider again, whether fragments share an instance depends on how that provider is scoped.
 * The setters assign the fragment's fields directly, so those fields cannot be made private
 * without breaking this class.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Used by AndroidSupportInjection.inject in the fragment's onAttach, so every field is set before
 * the fragment builds its listener wrapper.
 */
public final class TopLevelPagerFragment_MembersInjector implements MembersInjector<TopLevelPagerFragment> {
	/**
	 * Each field holds a provider rather than a value, so no dependency is created until
	 * injectMembers runs.
	 */
	private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;
	private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProviderProvider;
	private final Provider<NavigationItemManager> navigationItemManagerProvider;
	private final Provider<EndpointProvider> endpointProviderProvider;
	private final Provider<ImageManager> imageManagerProvider;
	private final Provider<FeatureSetProvider> featureSetProviderProvider;
	private final Provider<PromptManager> promptManagerProvider;
	private final Provider<WalkThroughManager> walkThroughManagerProvider;
	private final Provider<OptInMessage> optInMessageProvider;
	private final Provider<ScreenLauncherContract.Launcher> launcherProvider;
	private final Provider<SignInViewBinder> signInViewBinderProvider;
	private final Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider;
	private final Provider<AnalyticsService> analyticsServiceProvider;
	private final Provider<TopLevelAnalyticsPageSelectedListener> pageSelectedListenerProvider;

	/**
	 * The providers are only stored here, with nothing resolved, so building the injector has no
	 * side effects.
	 */
	public TopLevelPagerFragment_MembersInjector(Provider<AppConfigurationProvider> appConfigurationProviderProvider,
			Provider<AnalyticsConfigurationProvider> analyticsConfigurationProviderProvider,
			Provider<NavigationItemManager> navigationItemManagerProvider,
			Provider<EndpointProvider> endpointProviderProvider,
			Provider<ImageManager> imageManagerProvider,
			Provider<FeatureSetProvider> featureSetProviderProvider,
			Provider<PromptManager> promptManagerProvider,
			Provider<WalkThroughManager> walkThroughManagerProvider,
			Provider<OptInMessage> optInMessageProvider,
			Provider<ScreenLauncherContract.Launcher> launcherProvider,
			Provider<SignInViewBinder> signInViewBinderProvider,
			Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider,
			Provider<AnalyticsService> analyticsServiceProvider,
			Provider<TopLevelAnalyticsPageSelectedListener> pageSelectedListenerProvider) {
		this.appConfigurationProviderProvider = appConfigurationProviderProvider;
		this.analyticsConfigurationProviderProvider = analyticsConfigurationProviderProvider;
		this.navigationItemManagerProvider = navigationItemManagerProvider;
		this.endpointProviderProvider = endpointProviderProvider;
		this.imageManagerProvider = imageManagerProvider;
		this.featureSetProviderProvider = featureSetProviderProvider;
		this.promptManagerProvider = promptManagerProvider;
		this.walkThroughManagerProvider = walkThroughManagerProvider;
		this.optInMessageProvider = optInMessageProvider;
		this.launcherProvider = launcherProvider;
		this.signInViewBinderProvider = signInViewBinderProvider;
		this.featureConfigurationProviderProvider = featureConfigurationProviderProvider;
		this.analyticsServiceProvider = analyticsServiceProvider;
		this.pageSelectedListenerProvider = pageSelectedListenerProvider;
	}

	/**
	 * One assignment per injected field, in the order the fields are declared in the fragment. A
	 * provider that fails stops the run, leaving the later fields unset.
	 */
	@Override
	public void injectMembers(TopLevelPagerFragment instance) {
		// get is called on every injection, so the fragment receives whatever instance the
		// provider hands out at that moment.
		setAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
		setAnalyticsConfigurationProvider(instance, analyticsConfigurationProviderProvider.get());
		setNavigationItemManager(instance, navigationItemManagerProvider.get());
		setEndpointProvider(instance, endpointProviderProvider.get());
		setImageManager(instance, imageManagerProvider.get());
		setFeatureSetProvider(instance, featureSetProviderProvider.get());
		setPromptManager(instance, promptManagerProvider.get());
		setWalkThroughManager(instance, walkThroughManagerProvider.get());
		setOptInMessage(instance, optInMessageProvider.get());
		setLauncher(instance, launcherProvider.get());
		setSignInViewBinder(instance, signInViewBinderProvider.get());
		setFeatureConfigurationProvider(instance, featureConfigurationProviderProvider.get());
		setAnalyticsService(instance, analyticsServiceProvider.get());
		setPageSelectedListener(instance, pageSelectedListenerProvider.get());
	}


	/**
	 * Each setter writes a single field and can also be called on its own to replace just that
	 * dependency.
	 */
	public static void setAppConfigurationProvider(TopLevelPagerFragment instance,
			AppConfigurationProvider appConfigurationProvider) {
		instance.appConfigurationProvider = appConfigurationProvider;
	}

	public static void setAnalyticsConfigurationProvider(
			TopLevelPagerFragment instance,
			AnalyticsConfigurationProvider analyticsConfigurationProvider) {
		instance.analyticsConfigurationProvider = analyticsConfigurationProvider;
	}

	public static void setNavigationItemManager(TopLevelPagerFragment instance,
			NavigationItemManager navigationItemManager) {
		instance.navigationItemManager = navigationItemManager;
	}

	public static void setEndpointProvider(TopLevelPagerFragment instance,
			EndpointProvider endpointProvider) {
		instance.endpointProvider = endpointProvider;
	}

	public static void setImageManager(TopLevelPagerFragment instance,
			ImageManager imageManager) {
		instance.imageManager = imageManager;
	}

	public static void setFeatureSetProvider(TopLevelPagerFragment instance,
			FeatureSetProvider featureSetProvider) {
		instance.featureSetProvider = featureSetProvider;
	}

	public static void setPromptManager(TopLevelPagerFragment instance,
			PromptManager promptManager) {
		instance.promptManager = promptManager;
	}

	public static void setWalkThroughManager(TopLevelPagerFragment instance,
			WalkThroughManager walkThroughManager) {
		instance.walkThroughManager = walkThroughManager;
	}

	public static void setOptInMessage(TopLevelPagerFragment instance,
			OptInMessage optInMessage) {
		instance.optInMessage = optInMessage;
	}

	public static void setLauncher(TopLevelPagerFragment instance,
			ScreenLauncherContract.Launcher launcher) {
		instance.launcher = launcher;
	}

	public static void setSignInViewBinder(TopLevelPagerFragment instance,
			SignInViewBinder signInViewBinder) {
		instance.signInViewBinder = signInViewBinder;
	}

	public static void setFeatureConfigurationProvider(TopLevelPagerFragment instance,
			FeatureConfigurationProvider featureConfigurationProvider) {
		instance.featureConfigurationProvider = featureConfigurationProvider;
	}

	public static void setAnalyticsService(TopLevelPagerFragment instance,
			AnalyticsService analyticsService) {
		instance.analyticsService = analyticsService;
	}

	/**
	 * The fragment wraps this listener in onAttach, so it must be set before that wrapper is
	 * built.
	 */
	public static void setPageSelectedListener(TopLevelPagerFragment instance,
			TopLevelAnalyticsPageSelectedListener pageSelectedListener) {
		instance.pageSelectedListener = pageSelectedListener;
	}
}
