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

import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class TopLevelPagerFragment_MembersInjector implements MembersInjector<TopLevelPagerFragment> {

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

	public static void setPageSelectedListener(TopLevelPagerFragment instance,
			TopLevelAnalyticsPageSelectedListener pageSelectedListener) {
		instance.pageSelectedListener = pageSelectedListener;
	}
}
