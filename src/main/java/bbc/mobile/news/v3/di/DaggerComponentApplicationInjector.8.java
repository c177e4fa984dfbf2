/*
 * Implements ComponentApplicationInjector by wiring dependencies into activities and fragments.
 * The outer instance holds shared Provider fields and a Context, and every private inner
 * subcomponent class reads them through its enclosing instance. Each Factory class rejects a null
 * screen and builds one subcomponent for that one screen. Calling inject on that subcomponent then
 * sets the screen's fields through the matching MembersInjector helpers. Most activities first
 * receive the same three BaseActivity fields and then their own. The search screen also assembles
 * a tree of presenters, use cases and repositories each time it is injected.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity_MembersInjector;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.analytics.AnalyticsServiceNotifier;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.search.SearchActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideIndexConfigUseCaseFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideScreenRequestMapperFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchInteractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory;
import bbc.mobile.news.v3.ui.search.SearchPresenter;
import bbc.mobile.news.v3.ui.search.SearchPresenter_Factory;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.web.WebViewActivity;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.GetMoreTopics;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.mapper.MoreTopicsMapper;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper;
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Owns the provider fields that every nested subcomponent shares. Because the subcomponent classes
 * are inner (non-static) classes, they can only be created from an instance of this class, and
 * they read its fields directly.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
    /**
     * The Provider fields are not dereferenced when a subcomponent is created. Their get() calls
     * happen only inside the inject helpers, so a provider's value is fetched at the moment a
     * screen is injected.
     */
    private Provider<PolicyDefaultContentProvider> defaultContentProvider;
    private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory> signOutDialogFragmentSubcomponentFactoryProvider;
    private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;
    private Provider<NavigationItemManager> navigationItemManager;
    private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory> videoAdFragmentSubcomponentFactoryProvider;
    private Provider<PolicyChangeNotifier> policyChangeNotifier;
    private Provider<PromptManager> promptManager;
    private Provider<SearchEndpointProvider> searchEndpointProvider;
    private Provider<MetricsManager> metricsManager;
    private Provider<WalkThroughManager> walkThroughManager;
    /**
     * The lazy counterpart of the context field. Only the search image loader factory receives
     * this provider; ImageTransformer is given the plain context field instead.
     */
    private Provider<Context> contextProvider;
    private Provider<PolicyConfigInteractor> policyConfigInteractor;
    private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;
    private Provider<OkHttpClientFactory> okHttpClientFactory;
    private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;
    private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;
    private Provider<PolicyFeatureConfigurationProvider> featureConfigurationProvider;
    private Provider<PolicyConfigurationProvider> policyConfigurationProvider;
    private Provider<PolicyEndpointProvider> policyEndpointProvider;
    private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;
    private Provider<DataSourceFollowManager> dataSourceFollowManager;
    private Provider<RemoteConfigInteractor> remoteConfigInteractor;
    private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactoryProvider;
    private Provider<ImageManager> imageManager;
    private Provider<AnalyticsService> analyticsService;
    /**
     * Handed straight to every new ImageTransformer, with no provider lookup in between.
     */
    private final Context context;
    private final ScreenLauncherModule screenLauncherModule;
    private final NoSignInProviderModule noSignInProviderModule;
    private final RemoteConfigModule remoteConfigModule;
    private final LayoutInteractorModule layoutInteractorModule;

    /**
     * The Newstream activity subcomponent keeps no state of its own. Its only wiring step is the
     * feature configuration provider.
     */
    private final class NewstreamActivitySubcomponentImpl
            implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent {

        /**
         * The activity argument is accepted and then discarded, so this subcomponent holds no
         * reference to its screen.
         */
        private NewstreamActivitySubcomponentImpl(NewstreamActivity newstreamActivity) {

        }


        /**
         * Sets only the feature configuration provider, taken from the shared field at call time,
         * and returns the same instance it was given. Unlike the other activities, no BaseActivity
         * fields are injected here.
         */
        private NewstreamActivity injectNewstreamActivity(
                NewstreamActivity instance) {
            NewstreamActivity_MembersInjector.injectFeatureConfigurationProvider(instance,
                    featureConfigurationProvider.get());
            return instance;
        }

    }


    /**
     * Builds the search screen's object graph for one SearchActivity. Only the activity reference
     * and the two SingleCheck providers persist across calls. Every other helper here assembles
     * its result again each time it is invoked.
     */
    private final class SearchActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {

        /**
         * The activity must be stored before injection, because searchView() reads the field.
         * initialize must run before inject, because articleSearchUseCase() and
         * contentCardCellPlugin() call get() on the providers it creates.
         */
        private SearchActivitySubcomponentImpl(SearchActivity searchActivity) {
            this.searchActivity = searchActivity;
            initialize(searchActivity);

        }

        /**
         * Combines the cached config use case for this subcomponent, a repository built afresh by
         * searchRepository(), and a new ArticleSearchResponseMapper. The arguments go into the
         * module's provide method in exactly that order.
         */
        private ArticleSearchUseCase articleSearchUseCase() {
            return SearchModule_ProvideSearchInteractorFactory.provideSearchInteractor(
                    searchConfigUseCase.get(), searchRepository(),
                    new ArticleSearchResponseMapper());
        }

        /**
         * Returns a new plugin on every call. One injection calls this twice: once for the
         * activity's content card field and once inside searchStatePresenterDelegate(). The
         * activity and the delegate therefore hold separate plugin objects, though both share the
         * single image loader cached by this subcomponent.
         */
        private ContentCardCellPlugin contentCardCellPlugin() {
            return new ContentCardCellPlugin(imageTransformer(), imageLoader.get());
        }

        /**
         * Assembles the empty-state delegate from the search view and cachedItemFetcher(). It adds
         * five app-wide values read from the outer providers and a fresh GetMoreTopics. The
         * argument order must match the parameter order of
         * EmptyStatePresenterDelegate_Factory.newInstance.
         */
        private EmptyStatePresenterDelegate emptyStatePresenterDelegate() {
            return EmptyStatePresenterDelegate_Factory.newInstance(searchView(), cachedItemFetcher(),
                    defaultContentProvider.get(), policyConfigurationProvider.get(),
                    dataSourceFollowManager.get(), metricsManager.get(), getMoreTopics()
            );
        }

        /**
         * Shares the repository source, the fetch options and the endpoint provider with
         * getSearchResults(). The two differ only in the mapper that turns responses into results.
         */
        private GetMoreTopics getMoreTopics() {
            return new GetMoreTopics(searchTopicsRepository(), new MoreTopicsMapper(),
                    SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(),
                    searchEndpointProvider.get());
        }

        /**
         * Called once per injection, through searchStatePresenterDelegate(), and it builds a new
         * GetSearchResults each time.
         */
        private GetSearchResults getSearchResults() {
            return new GetSearchResults(searchTopicsRepository(), new SearchResultsMapper(),
                    SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(),
                    searchEndpointProvider.get());
        }

        /**
         * Reads the outer context field, so every plugin built by contentCardCellPlugin() gets its
         * own transformer over the same Context.
         */
        private ImageTransformer imageTransformer() {
            return new ImageTransformer(context);
        }

        /**
         * Wraps both module factories in SingleCheck. Each provider then remembers the first value
         * it produces, and later get() calls on this subcomponent return that same object. The
         * searchActivityParam argument is not used.
         */
        private void initialize(final SearchActivity searchActivityParam) {
            // The config use case is built from the shared policyConfigInteractor provider. It is
            // passed as a provider rather than a value, so nothing is fetched until the first
            // get().
            this.searchConfigUseCase = SingleCheck
                    .provider(SearchModule_ProvideIndexConfigUseCaseFactory.create(policyConfigInteractor));
            this.imageLoader = SingleCheck.provider(
                    SearchModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
        }

        /**
         * Sets the three BaseActivity fields first and then the search-specific ones. The
         * presenter, launcher, plugin and request mapper are all created during this call. Each
         * injection therefore builds a complete new presenter graph, and the one that is set is
         * the one the activity keeps.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            // The same three BaseActivity injections appear in every activity subcomponent below.
            // Both advert managers come from static module methods invoked on each injection, not
            // from stored provider fields.
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            SearchActivity_MembersInjector.injectImageManager(instance, imageManager.get());
            // searchPresenter() triggers most of the graph: three searchView() calls, both
            // delegates, GetSearchResults, GetMoreTopics, a repository and a plugin.
            SearchActivity_MembersInjector.injectPresenter(instance, searchPresenter());
            SearchActivity_MembersInjector.injectLauncher(instance, screenLauncher());
            SearchActivity_MembersInjector.injectContentCardPlugin(instance, contentCardCellPlugin());
            SearchActivity_MembersInjector.injectRequestMapper(instance,
                    SearchModule_ProvideScreenRequestMapperFactory.provideScreenRequestMapper());
            return instance;
        }

        /**
         * Returns a new network repository on each call from the shared OkHttp client factory, a
         * freshly provided extractor and the remote config interactor. The article search use case
         * receives its own instance this way.
         */
        private Repository<String, FetchOptions, RawSearchResponse> searchRepository() {
            return SearchModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(),
                    SearchModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractor.get());
        }

        /**
         * The presenter and both of its delegates each obtain the view through their own call to
         * searchView(), so all three are wired to the same activity.
         */
        private SearchPresenter searchPresenter() {
            return SearchPresenter_Factory.newInstance(searchView(), searchStatePresenterDelegate(),
                    emptyStatePresenterDelegate());
        }

        private SearchStatePresenterDelegate searchStatePresenterDelegate() {
            return SearchStatePresenterDelegate_Factory.newInstance(searchView(), getSearchResults(),
                    policyEndpointProvider.get(), articleSearchUseCase(), contentCardCellPlugin());
        }

        /**
         * Declared as Object, not as a view type. The value is just passed on to factory methods
         * and never used directly here. It is routed through the module's provide method with the
         * stored activity.
         */
        private Object searchView() {
            return SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory
                    .provideSearchView$app_mundoGooglePlayRelease(searchActivity);
        }

        /**
         * Public entry point. It runs the full wiring and discards the returned instance, because
         * the fields are set on the object passed in.
         */
        @Override
        public void inject(SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        /**
         * Null until the constructor has called initialize. Each subcomponent owns its own
         * instance, so the cached value lives exactly as long as this subcomponent.
         */
        private Provider<SearchConfigUseCase> searchConfigUseCase;

        /**
         * Shared by every ContentCardCellPlugin this subcomponent creates, including the
         * activity's plugin and the delegate's plugin.
         */
        private Provider<ImageLoader<Diffable>> imageLoader;

        private final SearchActivity searchActivity;

    }

    /**
     * Creates one subcomponent per call. Two SearchActivity instances therefore never share the
     * SingleCheck-cached config use case or image loader.
     */
    private final class SearchActivitySubcomponentFactory
            implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(
                SearchActivity searchActivity) {
            // Preconditions.checkNotNull throws NullPointerException for a null activity, before
            // any subcomponent is built.
            Preconditions.checkNotNull(searchActivity);
            return new SearchActivitySubcomponentImpl(searchActivity);
        }

    }

    /**
     * The Edit My News activity receives only the BaseActivity fields; its constructor keeps
     * nothing.
     */
    private final class EditMyNewsActivitySubcomponentImpl
            implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent {

        private EditMyNewsActivitySubcomponentImpl(EditMyNewsActivity editMyNewsActivity) {

        }


        /**
         * Reads policyChangeNotifier at call time and obtains both advert managers from the static
         * module methods, then returns the same instance.
         */
        private EditMyNewsActivity injectEditMyNewsActivity(
                EditMyNewsActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(EditMyNewsActivity editMyNewsActivity) {
            injectEditMyNewsActivity(editMyNewsActivity);
        }

    }


    /**
     * Rejects null the same way as the other factories, then returns a stateless subcomponent.
     */
    private final class EditMyNewsActivitySubcomponentFactory
            implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent create(
                EditMyNewsActivity editMyNewsActivity) {
            Preconditions.checkNotNull(editMyNewsActivity);
            return new EditMyNewsActivitySubcomponentImpl(editMyNewsActivity);
        }


    }


    /**
     * The Picture Gallery Grid activity gets the shared BaseActivity fields plus a screen
     * launcher.
     */
    private final class PictureGalleryGridActivitySubcomponentImpl
            implements ActivityBuilder_BindPictureGalleryGridActivity
            .PictureGalleryGridActivitySubcomponent {

        private PictureGalleryGridActivitySubcomponentImpl(
                PictureGalleryGridActivity pictureGalleryGridActivity) {

        }


        private PictureGalleryGridActivity injectPictureGalleryGridActivity(
                PictureGalleryGridActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            // Uses the setter form the gallery's MembersInjector exposes, not an inject* method.
            // The launcher comes from screenLauncher() at the time of injection.
            PictureGalleryGridActivity_MembersInjector.setLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(PictureGalleryGridActivity pictureGalleryGridActivity) {
            injectPictureGalleryGridActivity(pictureGalleryGridActivity);
        }

    }


    /**
     * Checks the gallery activity for null before building its subcomponent.
     */
    private final class PictureGalleryGridActivitySubcomponentFactory
            implements
            ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent
                    .Factory {

        @Override
        public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent
        create(
                PictureGalleryGridActivity pictureGalleryGridActivity) {
            Preconditions.checkNotNull(pictureGalleryGridActivity);
            return new PictureGalleryGridActivitySubcomponentImpl(pictureGalleryGridActivity);
        }

    }


    /**
     * The Sub Menu Settings activity wiring is identical to Edit My News: BaseActivity fields
     * only.
     */
    private final class SubMenuSettingsActivitySubcomponentImpl
            implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent {

        private SubMenuSettingsActivitySubcomponentImpl(
                SubMenuSettingsActivity subMenuSettingsActivity) {

        }


        /**
         * Returns the instance it was given, after setting the policy notifier and both advert
         * managers.
         */
        private SubMenuSettingsActivity injectSubMenuSettingsActivity(
                SubMenuSettingsActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(SubMenuSettingsActivity subMenuSettingsActivity) {
            injectSubMenuSettingsActivity(subMenuSettingsActivity);
        }

    }


    /**
     * Throws NullPointerException for a null settings activity; otherwise it returns a new,
     * stateless subcomponent.
     */
    private final class SubMenuSettingsActivitySubcomponentFactory
            implements
            ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent
        create(
                SubMenuSettingsActivity subMenuSettingsActivity) {
            Preconditions.checkNotNull(subMenuSettingsActivity);
            return new SubMenuSettingsActivitySubcomponentImpl(subMenuSettingsActivity);
        }
    }

    /**
     * The Web View activity also receives only the three BaseActivity fields.
     */
    private final class WebViewActivitySubcomponentImpl
            implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {

        private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {

        }


        /**
         * Follows the same three steps, in the same order, as the other base-only activities.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectWebViewActivity(webViewActivity);
        }

    }


    /**
     * Builds one Web View subcomponent per non-null activity.
     */
    private final class WebViewActivitySubcomponentFactory
            implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(
                WebViewActivity webViewActivity) {
            Preconditions.checkNotNull(webViewActivity);
            return new WebViewActivitySubcomponentImpl(webViewActivity);
        }

    }


    /**
     * The top-level pager fragment is injected through setter-style helpers and receives many of
     * the outer providers plus several values built per call.
     */
    private final class TopLevelPagerFragmentSubcomponentImpl
            implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent {

        private TopLevelPagerFragmentSubcomponentImpl(
                TopLevelPagerFragment topLevelPagerFragment) {

        }

        /**
         * Builds a new notifier on every call from the shared analytics service and follow
         * manager. It qualifies the follow manager field with the outer class name, while the
         * analytics service field is reached unqualified.
         */
        private AnalyticsServiceNotifier analyticsServiceNotifier() {
            return new AnalyticsServiceNotifier(analyticsService.get(),
                    DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
        }

        /**
         * Sets fourteen fields. Values read through provider get() calls are fetched now, and the
         * results of screenLauncher(), signInViewBinder(), createOptInMessage(),
         * provideAnalyticsConfigurationProvider() and topLevelAnalyticsPageSelectedListener() are
         * also obtained during this call.
         */
        private TopLevelPagerFragment injectTopLevelPagerFragment(
                TopLevelPagerFragment instance) {
            TopLevelPagerFragment_MembersInjector
                    .setAppConfigurationProvider(instance, policyConfigurationProvider.get());
            TopLevelPagerFragment_MembersInjector.setAnalyticsConfigurationProvider(instance,
                    provideAnalyticsConfigurationProvider());
            TopLevelPagerFragment_MembersInjector.setNavigationItemManager(instance,
                    navigationItemManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setEndpointProvider(instance, policyEndpointProvider.get());
            TopLevelPagerFragment_MembersInjector.setImageManager(instance, imageManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setFeatureSetProvider(instance, policyFeatureSetProvider.get());
            TopLevelPagerFragment_MembersInjector
                    .setPromptManager(instance, promptManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setWalkThroughManager(instance, walkThroughManager.get());
            // The opt-in message is built by createOptInMessage() on each injection and is not
            // stored in any field of this subcomponent.
            TopLevelPagerFragment_MembersInjector
                    .setOptInMessage(instance, createOptInMessage());
            TopLevelPagerFragment_MembersInjector.setLauncher(instance, screenLauncher());
            TopLevelPagerFragment_MembersInjector
                    .setSignInViewBinder(instance, signInViewBinder());
            TopLevelPagerFragment_MembersInjector
                    .setFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
            // The fragment receives the analytics service both directly here and inside any
            // notifier built by analyticsServiceNotifier().
            TopLevelPagerFragment_MembersInjector
                    .setAnalyticsService(instance, analyticsService.get());
            // The page-selected listener is obtained through
            // topLevelAnalyticsPageSelectedListener() when the fragment is injected.
            TopLevelPagerFragment_MembersInjector
                    .setPageSelectedListener(instance, topLevelAnalyticsPageSelectedListener());
            return instance;
        }

        @Override
        public void inject(TopLevelPagerFragment topLevelPagerFragment) {
            injectTopLevelPagerFragment(topLevelPagerFragment);
        }

    }


    /**
     * Applies the same null check as the activity factories, then returns a new subcomponent for
     * the fragment.
     */
    private final class TopLevelPagerFragmentSubcomponentFactory
            implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent
                    .Factory {

        @Override
        public
        FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent create(
                TopLevelPagerFragment topLevelPagerFragment) {
            // A null fragment throws NullPointerException here, so the constructor below never
            // sees null.
            Preconditions.checkNotNull(topLevelPagerFragment);
            return new TopLevelPagerFragmentSubcomponentImpl(topLevelPagerFragment);
        }

    }

}
