package bbc.mobile.news.v3.app;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import uk.co.quarator.news.push.PushService;

public final class TopLevelActivity_MembersInjector implements MembersInjector<TopLevelActivity> {
    public static void setAppConfigurationProvider(TopLevelActivity instance, AppConfigurationProvider appConfigurationProvider) {
        instance.appConfigurationProvider = appConfigurationProvider;
    }

    public static void setAnalyticsConfigurationProvider(TopLevelActivity instance, AnalyticsConfigurationProvider analyticsConfigurationProvider) {
        instance.analyticsConfigurationProvider = analyticsConfigurationProvider;
    }

    public static void setFeatureConfigurationProvider(TopLevelActivity instance, FeatureConfigurationProvider featureConfigurationProvider) {
        instance.featureConfigurationProvider = featureConfigurationProvider;
    }

    /**
     * defaultContentProvider may be null. addDynamicShortcuts checks for this and publishes an
     * empty list.
     */
    public static void setDefaultContentProvider(TopLevelActivity instance, DefaultContentProvider defaultContentProvider) {
        instance.defaultContentProvider = defaultContentProvider;
    }

    public static void setNavigationItemManager(TopLevelActivity instance, NavigationItemManager navigationItemManager) {
        instance.navigationItemManager = navigationItemManager;
    }

    public static void setSignInProvider(TopLevelActivity instance, SignInProvider signInProvider) {
        instance.signInProvider = signInProvider;
    }

    /**
     * pushService is started in onStart, so it must be set by then.
     */
    public static void setPushService(TopLevelActivity instance, PushService pushService) {
        instance.pushService = pushService;
    }

    /**
     * featureSetProvider may be null. addDynamicShortcuts then skips shortcuts.
     */
    public static void setFeatureSetProvider(TopLevelActivity instance, FeatureSetProvider featureSetProvider) {
        instance.featureSetProvider = featureSetProvider;
    }

    /**
     * analyticsService is used in onCreate on fresh starts and in every onViewed call.
     */
    public static void setAnalyticsService(TopLevelActivity instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void setFollowManager(TopLevelActivity instance, FollowManager followManager) {
        instance.followManager = followManager;
    }

    public static void setPromptManager(TopLevelActivity instance, PromptManager promptManager) {
        instance.promptManager = promptManager;
    }
}
