/*
 * Wires the app's fragments to their dependencies through Dagger: the outer injector keeps
 * long-lived providers and holds nested factory and subcomponent pairs, one pair per fragment
 * type. A factory's create checks the fragment for null and builds a subcomponent, and that
 * subcomponent's inject reads the outer providers through get() and hands each value to the
 * fragment's MembersInjector. Some subcomponents also keep their own memoized providers, so those
 * objects are shared across inject calls on one subcomponent but not between subcomponents.
 * Providers are read only inside inject, so the outer fields must already be set before any
 * factory's create or inject runs.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.fragments.NavDrawerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment_MembersInjector;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Every nested class here is an inner class, so it reaches the outer providers and helpers such as
 * screenLauncher(), cachedItemFetcher() and imageResolver() without taking them as arguments.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
    /**
     * Read directly, not through a provider, when building ImageTransformer and the suggested and
     * trending follow-group models.
     */
    private final Context context;

    private final ScreenLauncherModule screenLauncherModule;

    private final NoSignInProviderModule noSignInProviderModule;

    /**
     * Consumed as a Provider, not a value, by the diffable image loader factory in the
     * MyNewsByTopic subcomponent, so the context is fetched only when that loader is first built.
     */
    private Provider<Context> contextProvider;

    /**
     * Read by several fragment subcomponents at inject time, so each fragment gets whatever this
     * provider returns when it is injected.
     */
    private Provider<DataSourceFollowManager> dataSourceFollowManager;

    private Provider<AnalyticsService> analyticsService;

    private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

    private Provider<PolicyDefaultContentProvider> defaultContentProvider;

    private Provider<NavigationItemManager> navigationItemManager;

    /**
     * Shared by the nav drawer and the add-topics fragment, which both take the fetcher itself
     * rather than a state value.
     */
    private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcher;

    private Provider<ImageManager> imageManager;

    private Provider<SearchEndpointProvider> searchEndpointProvider;

    private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

    private Provider<MetricsManager> metricsManager;

    /**
     * Passed as a Provider into ShareMenuPlugin_Factory, while the other fragments get a launcher
     * value from screenLauncher().
     */
    private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

    /**
     * Each of these holds a subcomponent factory for a bound fragment or activity type; none of
     * them is read by the nested classes below.
     */
    private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory> videoAdFragmentSubcomponentFactory;

    private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory> newstreamStoryFragmentSubcomponentFactory;

    private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory> itemActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactory;

    /**
     * Every factory in this class follows the same two steps: reject a null fragment, then return
     * a fresh subcomponent, so each create call gives a new, separate subcomponent.
     */
    private final class SubmenuSettingsFragmentSubcomponentFactory implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent create(SubmenuSettingsFragment fragment) {
            // Throws NullPointerException for a null fragment before any subcomponent state is
            // made.
            Preconditions.checkNotNull(fragment);
            return new SubmenuSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * The constructor ignores the fragment, and inject forwards to the enclosing injector's
     * injectEditMyNewsTopicsFragment, so this subcomponent keeps no state of its own.
     */
    private final class EditMyNewsTopicsFragmentSubcomponentImpl implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent {
        private EditMyNewsTopicsFragmentSubcomponentImpl(EditMyNewsTopicsFragment fragment) {
        }

        @Override
        public void inject(EditMyNewsTopicsFragment instance) {
            injectEditMyNewsTopicsFragment(instance);
        }
    }

    private final class SubmenuSettingsFragmentSubcomponentImpl implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent {
        private SubmenuSettingsFragmentSubcomponentImpl(SubmenuSettingsFragment fragment) {
        }

        private SubmenuSettingsFragment injectSubmenuSettingsFragment(SubmenuSettingsFragment instance) {
            // The cast works only if the object behind policyConfigurationProvider also implements
            // AppConfigurationProvider; otherwise injection fails with ClassCastException.
            SubmenuSettingsFragment_MembersInjector.injectAppConfig(instance, (AppConfigurationProvider) DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            SubmenuSettingsFragment_MembersInjector.injectAnalyticsConfig(instance, DaggerComponentApplicationInjector.this.analyticsConfig());
            SubmenuSettingsFragment_MembersInjector.injectScreenLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            return instance;
        }

        @Override
        public void inject(SubmenuSettingsFragment instance) {
            injectSubmenuSettingsFragment(instance);
        }
    }

    private final class EditMyNewsTabFragmentSubcomponentImpl implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent {
        private EditMyNewsTabFragmentSubcomponentImpl(EditMyNewsTabFragment fragment) {
        }

        /**
         * Built anew on every call, with a fresh SearchResultsMapper each time, so two injected
         * tab fragments never share a GetSearchResults.
         */
        private GetSearchResults createGetSearchResults() {
            return new GetSearchResults(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
        }

        /**
         * The search use case is built first and the follow manager and analytics service are read
         * after it; each value comes from a get() or a factory call made during this inject.
         */
        private EditMyNewsTabFragment injectEditMyNewsTabFragment(EditMyNewsTabFragment instance) {
            EditMyNewsTabFragment_MembersInjector.injectSearchResults(instance, createGetSearchResults());
            EditMyNewsTabFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            EditMyNewsTabFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsService.get());
            return instance;
        }

        @Override
        public void inject(EditMyNewsTabFragment instance) {
            injectEditMyNewsTabFragment(instance);
        }
    }

    private final class MyNewsByTopicFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent create(MyNewsByTopicFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsByTopicFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MyNewsByTopicFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent {
        /**
         * Memoized per subcomponent: the carousel and content-card plugins of one fragment share
         * one loader, but a new subcomponent builds its own.
         */
        private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

        private MyNewsByTopicFragmentSubcomponentImpl(MyNewsByTopicFragment fragment) {
            initialize(fragment);
        }

        private void initialize(MyNewsByTopicFragment fragment) {
            // SingleCheck caches the first value without the locking of DoubleCheck; it is read
            // only inside this subcomponent's inject path.
            diffableImageLoaderProvider = SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
        }

        /**
         * Returns a new transformer on each call, so the carousel and content-card plugins each
         * get their own instance.
         */
        private ImageTransformer createImageTransformer() {
            return new ImageTransformer(context);
        }

        private CarouselCellPlugin createCarouselCellPlugin() {
            // Unlike the transformer, the image loader comes from the memoized provider, so both
            // plugins get the same loader.
            return new CarouselCellPlugin(context, diffableImageLoaderProvider.get(), createImageTransformer());
        }

        private ContentCardCellPlugin createContentCardCellPlugin() {
            return new ContentCardCellPlugin(createImageTransformer(), diffableImageLoaderProvider.get());
        }

        /**
         * Fourteen members are set in turn; the advert status, configuration and helper come from
         * static module methods called on each inject, not from fields of this injector.
         */
        private MyNewsByTopicFragment injectMyNewsByTopicFragment(MyNewsByTopicFragment instance) {
            MyNewsByTopicFragment_MembersInjector.injectItemFetcher(instance, cachedItemFetcher());
            MyNewsByTopicFragment_MembersInjector.injectImageManager(instance, imageManager.get());
            MyNewsByTopicFragment_MembersInjector.injectImageResolver(instance, imageResolver());
            MyNewsByTopicFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            MyNewsByTopicFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            MyNewsByTopicFragment_MembersInjector.injectFragmentAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
            MyNewsByTopicFragment_MembersInjector.injectFeatureSetProvider(instance, policyFeatureSetProvider.get());
            // Same cast as in the settings fragment; it fails with ClassCastException if the
            // configuration object does not implement AppConfigurationProvider.
            MyNewsByTopicFragment_MembersInjector.injectAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
            MyNewsByTopicFragment_MembersInjector.injectAnalyticsService(instance, analyticsService.get());
            // The content-card plugin is built before the carousel plugin; each call makes a new
            // plugin and a new transformer, but both read the one cached loader.
            MyNewsByTopicFragment_MembersInjector.injectContentCardCellPlugin(instance, createContentCardCellPlugin());
            MyNewsByTopicFragment_MembersInjector.injectCarouselCellPlugin(instance, createCarouselCellPlugin());
            MyNewsByTopicFragment_MembersInjector.injectFollowManager(instance, dataSourceFollowManager.get());
            MyNewsByTopicFragment_MembersInjector.injectRemoteConfigUseCases(instance, remoteConfigUseCases());
            MyNewsByTopicFragment_MembersInjector.injectLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(MyNewsByTopicFragment instance) {
            injectMyNewsByTopicFragment(instance);
        }
    }

    private final class NavDrawerFragmentSubcomponentFactory implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent create(NavDrawerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NavDrawerFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EditMyNewsTopicsFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent create(EditMyNewsTopicsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsTopicsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PictureGridFragmentSubcomponentImpl implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent {
        /**
         * Holds one ShareMenuPlugin per subcomponent, made lazily on the first get().
         */
        private Provider<ShareMenuPlugin> shareMenuPluginProvider;

        /**
         * A map from plugin class to plugin provider, the input ArticleMenuPlugins needs to find
         * its menu plugins.
         */
        private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginsProvider;

        private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

        private PictureGridFragmentSubcomponentImpl(PictureGridFragment fragment) {
            initialize(fragment);
        }

        /**
         * The order matters: each line captures the field set just before it, so building the map
         * or the article plugins first would capture a null provider.
         */
        private void initialize(PictureGridFragment fragment) {
            // DoubleCheck makes the share plugin a thread-safe lazy single instance inside this
            // subcomponent.
            this.shareMenuPluginProvider = DoubleCheck.provider(ShareMenuPlugin_Factory.create(screenLauncherProvider));
            // Size hint 1 with one entry keyed by ShareMenuPlugin.class; the raw Provider cast
            // lets the share-plugin provider fill the Provider<MenuPlugin> value slot.
            this.menuPluginsProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, (Provider) this.shareMenuPluginProvider).build();
            // Also DoubleCheck, so repeated inject calls on one subcomponent give the same
            // ArticleMenuPlugins, built once from the single-entry map.
            this.articleMenuPluginsProvider = DoubleCheck.provider(ArticleMenuPlugins_Factory.create(this.menuPluginsProvider));
        }

        private PictureGridFragment injectPictureGridFragment(PictureGridFragment instance) {
            // Uses itemFetcher(), while the my-news and add-topics fragments use
            // cachedItemFetcher().
            PictureGridFragment_MembersInjector.injectItemFetcher(instance, itemFetcher());
            PictureGridFragment_MembersInjector.injectArticleMenuPlugins(instance, this.articleMenuPluginsProvider.get());
            PictureGridFragment_MembersInjector.injectScreenLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(PictureGridFragment instance) {
            injectPictureGridFragment(instance);
        }
    }

    private final class MyNewsItemsFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent create(MyNewsItemsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsItemsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class NavDrawerFragmentSubcomponentImpl implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent {
        private NavDrawerFragmentSubcomponentImpl(NavDrawerFragment fragment) {
        }

        /**
         * Sets only the three nav-drawer members from the outer providers; the fragment passed to
         * the constructor is not kept.
         */
        private NavDrawerFragment injectNavDrawerFragment(NavDrawerFragment instance) {
            NavDrawerFragment_MembersInjector.injectDefaultContentProvider(instance, DaggerComponentApplicationInjector.this.defaultContentProvider.get());
            NavDrawerFragment_MembersInjector.injectNavigationItemManager(instance, DaggerComponentApplicationInjector.this.navigationItemManager.get());
            NavDrawerFragment_MembersInjector.injectLocalNewsFetcher(instance, DaggerComponentApplicationInjector.this.localNewsStateFetcher.get());
            return instance;
        }

        @Override
        public void inject(NavDrawerFragment instance) {
            injectNavDrawerFragment(instance);
        }
    }

    private final class EditMyNewsTabFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent create(EditMyNewsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsTabFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MyNewsItemsFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent {
        private MyNewsItemsFragmentSubcomponentImpl(MyNewsItemsFragment fragment) {
        }

        /**
         * Sets only the follow manager and feature set provider, read fresh through get() on each
         * inject.
         */
        private MyNewsItemsFragment injectMyNewsItemsFragment(MyNewsItemsFragment instance) {
            MyNewsItemsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsItemsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            return instance;
        }

        @Override
        public void inject(MyNewsItemsFragment instance) {
            injectMyNewsItemsFragment(instance);
        }
    }

    private final class PictureGridFragmentSubcomponentFactory implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent create(PictureGridFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PictureGridFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EditMyNewsAddTopicsFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent create(EditMyNewsAddTopicsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsAddTopicsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Has no constructor or state; each inject only sets the ad provider.
     */
    private final class VideoAdFragmentSubcomponentImpl implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent {
        /**
         * The AdFragment_MembersInjector sets the member declared for AdFragment, here the
         * newstream ad provider from a static module method called on each inject.
         */
        private VideoAdFragment injectVideoAdFragment(VideoAdFragment instance) {
            AdFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            return instance;
        }

        @Override
        public void inject(VideoAdFragment instance) {
            injectVideoAdFragment(instance);
        }
    }

    private final class EditMyNewsAddTopicsFragmentSubcomponentImpl implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent {
        private EditMyNewsAddTopicsFragmentSubcomponentImpl(EditMyNewsAddTopicsFragment fragment) {
        }

        /**
         * The suggested models are built from the raw context, the default content provider and
         * the metrics manager, with a new instance on each call.
         */
        private SuggestedFollowGroupModels createSuggestedFollowGroupModels() {
            return EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory.createSuggestedFollowGroupModels(DaggerComponentApplicationInjector.this.context, DaggerComponentApplicationInjector.this.defaultContentProvider.get(), DaggerComponentApplicationInjector.this.metricsManager.get());
        }

        private TrevorFollowGroupModels createTrevorFollowGroupModels() {
            // Takes the follow-topics fetcher from the enclosing injector as its only input.
            return EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory.provideTrevorFollowGroupModels(followTopicsFetcher());
        }

        private TrendingFollowGroupModels createTrendingFollowGroupModels() {
            // Uses the policy configuration object without a cast, plus the cached item fetcher,
            // and returns a new instance on each call.
            return EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory.provideTrendingFollowGroupModels(DaggerComponentApplicationInjector.this.context, policyConfigurationProvider.get(), cachedItemFetcher());
        }

        /**
         * The follow manager and local news fetcher are set first; then the Trevor, trending and
         * suggested sources are built in that order, each new for this inject.
         */
        private EditMyNewsAddTopicsFragment injectEditMyNewsAddTopicsFragment(EditMyNewsAddTopicsFragment instance) {
            EditMyNewsAddTopicsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            EditMyNewsAddTopicsFragment_MembersInjector.injectLocalNewsFetcher(instance, DaggerComponentApplicationInjector.this.localNewsStateFetcher.get());
            EditMyNewsAddTopicsFragment_MembersInjector.injectTrevorSource(instance, createTrevorFollowGroupModels());
            EditMyNewsAddTopicsFragment_MembersInjector.injectTrendingSource(instance, createTrendingFollowGroupModels());
            EditMyNewsAddTopicsFragment_MembersInjector.injectSuggestedSource(instance, createSuggestedFollowGroupModels());
            return instance;
        }

        @Override
        public void inject(EditMyNewsAddTopicsFragment instance) {
            injectEditMyNewsAddTopicsFragment(instance);
        }
    }
}
