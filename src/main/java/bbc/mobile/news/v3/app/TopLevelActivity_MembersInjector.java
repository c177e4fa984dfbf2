/*
 * Fills the eleven injected fields of the main screen activity. An instance keeps one provider per
 * field, given in a fixed order to the constructor or to the static create factory. injectMembers
 * then asks each provider for a value and passes it to the matching static setter, which writes
 * the activity field directly. The setters are public and static, so a single field can be set
 * without building an injector, for example in a test.
 */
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

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class TopLevelActivity_MembersInjector implements MembersInjector<TopLevelActivity> {
    /**
     * Providers are stored as given and not called here. Each value is fetched only when
     * injectMembers runs, once per provider per injection.
     */
    private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;

    private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProviderProvider;

    private final Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider;

    private final Provider<DefaultContentProvider> defaultContentProviderProvider;

    private final Provider<NavigationItemManager> navigationItemManagerProvider;

    private final Provider<SignInProvider> signInProviderProvider;

    private final Provider<PushService> pushServiceProvider;

    private final Provider<FeatureSetProvider> featureSetProviderProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    private final Provider<FollowManager> followManagerProvider;

    private final Provider<PromptManager> promptManagerProvider;

    /**
     * The providers are positional, but every one has a distinct type. A swapped pair therefore
     * fails to compile instead of silently filling the wrong field.
     */
    public TopLevelActivity_MembersInjector(
            Provider<AppConfigurationProvider> appConfigurationProviderProvider,
            Provider<AnalyticsConfigurationProvider> analyticsConfigurationProviderProvider,
            Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider,
            Provider<DefaultContentProvider> defaultContentProviderProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider,
            Provider<SignInProvider> signInProviderProvider,
            Provider<PushService> pushServiceProvider,
            Provider<FeatureSetProvider> featureSetProviderProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<PromptManager> promptManagerProvider) {
        this.appConfigurationProviderProvider = appConfigurationProviderProvider;
        this.analyticsConfigurationProviderProvider = analyticsConfigurationProviderProvider;
        this.featureConfigurationProviderProvider = featureConfigurationProviderProvider;
        this.defaultContentProviderProvider = defaultContentProviderProvider;
        this.navigationItemManagerProvider = navigationItemManagerProvider;
        this.signInProviderProvider = signInProviderProvider;
        this.pushServiceProvider = pushServiceProvider;
        this.featureSetProviderProvider = featureSetProviderProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.followManagerProvider = followManagerProvider;
        this.promptManagerProvider = promptManagerProvider;
    }

    /**
     * Static factory that passes the providers through unchanged, in the same order, and returns
     * the injector behind the MembersInjector interface.
     */
    public static MembersInjector<TopLevelActivity> create(
            Provider<AppConfigurationProvider> appConfigurationProviderProvider,
            Provider<AnalyticsConfigurationProvider> analyticsConfigurationProviderProvider,
            Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider,
            Provider<DefaultContentProvider> defaultContentProviderProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider,
            Provider<SignInProvider> signInProviderProvider,
            Provider<PushService> pushServiceProvider,
            Provider<FeatureSetProvider> featureSetProviderProvider,
            Provider<AnalyticsService> analyticsServiceProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<PromptManager> promptManagerProvider) {
        return new TopLevelActivity_MembersInjector(appConfigurationProviderProvider, analyticsConfigurationProviderProvider, featureConfigurationProviderProvider, defaultContentProviderProvider, navigationItemManagerProvider, signInProviderProvider, pushServiceProvider, featureSetProviderProvider, analyticsServiceProvider, followManagerProvider, promptManagerProvider);
    }

    /**
     * Fields are set one after another in this fixed order. If a provider throws, the fields
     * before it keep their new values and those after it stay unset.
     */
    @Override
    public void injectMembers(TopLevelActivity instance) {
        // Read by nothing in the activity's shown methods, but still fetched and set on every
        // injection.
        setAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
        setAnalyticsConfigurationProvider(instance, analyticsConfigurationProviderProvider.get());
        setFeatureConfigurationProvider(instance, featureConfigurationProviderProvider.get());
        setDefaultContentProvider(instance, defaultContentProviderProvider.get());
        setNavigationItemManager(instance, navigationItemManagerProvider.get());
        setSignInProvider(instance, signInProviderProvider.get());
        setPushService(instance, pushServiceProvider.get());
        setFeatureSetProvider(instance, featureSetProviderProvider.get());
        setAnalyticsService(instance, analyticsServiceProvider.get());
        setFollowManager(instance, followManagerProvider.get());
        setPromptManager(instance, promptManagerProvider.get());
    }

    /**
     * A direct write works because the activity field is package-private and this class shares its
     * package; a private field could not be set this way. No null check is made, so a null from
     * the provider is stored as is.
     */
    public static void setAppConfigurationProvider(TopLevelActivity instance, AppConfigurationProvider appConfigurationProvider) {
        instance.appConfigurationProvider = appConfigurationProvider;
    }

    public static void setAnalyticsConfigurationProvider(TopLevelActivity instance, AnalyticsConfigurationProvider analyticsConfigurationProvider) {
        instance.analyticsConfigurationProvider = analyticsConfigurationProvider;
    }

    /**
     * onCreate reads the app rating model from this value, so it must be set before onCreate
     * continues.
     */
    public static void setFeatureConfigurationProvider(TopLevelActivity instance, FeatureConfigurationProvider featureConfigurationProvider) {
        instance.featureConfigurationProvider = featureConfigurationProvider;
    }

    /**
     * The shortcut code checks this value and its content list for null before use.
     */
    public static void setDefaultContentProvider(TopLevelActivity instance, DefaultContentProvider defaultContentProvider) {
        instance.defaultContentProvider = defaultContentProvider;
    }

    /**
     * The activity's onDestroy calls dispose on this value, so it must be non-null by then.
     */
    public static void setNavigationItemManager(TopLevelActivity instance, NavigationItemManager navigationItemManager) {
        instance.navigationItemManager = navigationItemManager;
    }

    /**
     * onCreate calls refreshSession on this value on every creation.
     */
    public static void setSignInProvider(TopLevelActivity instance, SignInProvider signInProvider) {
        instance.signInProvider = signInProvider;
    }

    /**
     * The activity starts this service in every onStart.
     */
    public static void setPushService(TopLevelActivity instance, PushService pushService) {
        instance.pushService = pushService;
    }

    /**
     * addDynamicShortcuts tests this field for null and skips shortcut setup when it is absent.
     */
    public static void setFeatureSetProvider(TopLevelActivity instance, FeatureSetProvider featureSetProvider) {
        instance.featureSetProvider = featureSetProvider;
    }

    /**
     * Used for the first-creation flush and for each viewed tracker.
     */
    public static void setAnalyticsService(TopLevelActivity instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void setFollowManager(TopLevelActivity instance, FollowManager followManager) {
        instance.followManager = followManager;
    }

    /**
     * onCreate calls setFreshInstall on this value right after setContentView.
     */
    public static void setPromptManager(TopLevelActivity instance, PromptManager promptManager) {
        instance.promptManager = promptManager;
    }
}
