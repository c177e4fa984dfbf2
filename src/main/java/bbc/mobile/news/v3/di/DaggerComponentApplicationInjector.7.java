/*
 * Supplies the dependencies of the app's Android fragments through Dagger-style subcomponents.
 * Each fragment type has a pair of nested classes: a factory whose create rejects a null fragment
 * and returns a new subcomponent, and the subcomponent whose inject method fills the fragment's
 * fields through that fragment's MembersInjector helpers. Shared objects come from the outer
 * instance's Provider fields and helper methods, reached through
 * DaggerComponentApplicationInjector.this. Advert objects come from static AdvertModule factory
 * calls made afresh on every injection. A caller must go through create before inject, and inject
 * dereferences the outer Provider fields, so those must already hold providers when any fragment
 * is injected.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideCopyrightFactory;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

/**
 * Root injector that owns the app-wide providers. Every nested subcomponent is an inner class, so
 * it reads this instance's fields at injection time rather than copying them when it is created.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {

    private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactoryProvider;

    /**
     * Read only by the settings subcomponent, which hands the fetched instance to SettingsFragment
     * along with the other policy providers.
     */
    private Provider<PolicyFetcher> policyFetcherProvider;

    /**
     * Shared by the settings and my-news-by-time injections. Both call get() on every injection,
     * so any reuse of one configuration object depends on how this provider is scoped.
     */
    private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

    private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactoryProvider;

    private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

    /**
     * Read only when a SettingsFragment is injected.
     */
    private Provider<PolicyDefaultContentProvider> defaultContentProvider;

    /**
     * Supplies both NewstreamFragment and SettingsFragment, one get() per injection.
     */
    private Provider<PolicyFeatureConfigurationProvider> featureConfigurationProvider;

    /**
     * Used by both MyNewsFragment and MyNewsByTimeFragment. They share one object only if this
     * provider returns the same instance on repeated get() calls.
     */
    private Provider<DataSourceFollowManager> dataSourceFollowManager;

    private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory> newstreamStoryFragmentSubcomponentFactoryProvider;

    private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory> navDrawerFragmentSubcomponentFactoryProvider;

    /**
     * One source of ImageManager for the welcome, teaser, complete and my-news-by-time fragments,
     * each taking its value with a separate get().
     */
    private Provider<ImageManager> imageManagerProvider;

    /**
     * Passed to the my-news-by-time module factories as a provider. The factories receive the
     * provider itself, not a Context, so they can read it when their own get() runs.
     */
    private Provider<Context> contextProvider;

    /**
     * Read once for each NewstreamStoryFragment injection.
     */
    private Provider<Echo> provideEchoProvider;

    /**
     * Read for both the my-news-by-time and settings fragments.
     */
    private Provider<AnalyticsService> analyticsServiceProvider;

    /**
     * Plain Context held directly, used where a constructor needs a Context immediately, as in
     * imageTransformer, instead of going through contextProvider.
     */
    private final Context context;

    /**
     * Passed to the static signInProvider factory on each use, so every injection that needs a
     * sign-in provider asks the module again rather than reading a stored result.
     */
    private final NoSignInProviderModule noSignInProviderModule;

    private final ScreenLauncherModule screenLauncherModule;

    /**
     * Subcomponent for the video ad fragment. Its constructor keeps nothing, so a single instance
     * holds no state between inject calls.
     */
    private final class VideoAdFragmentSubcomponentImpl implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent {
        private VideoAdFragmentSubcomponentImpl(VideoAdFragment fragment) {
        }

        @Override
        public void inject(VideoAdFragment fragment) {
            // Delegates all field setting to injectVideoAdFragment. Unlike the image-ad
            // subcomponent, this class does not declare that method itself.
            injectVideoAdFragment(fragment);
        }

    }

    /**
     * Factory that the fragment-injection lookup uses to obtain a fresh video ad subcomponent for
     * each fragment.
     */
    private final class VideoAdFragmentSubcomponentFactory implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent create(VideoAdFragment fragment) {
            // Dagger's checkNotNull throws NullPointerException for a null fragment, so create
            // fails at once instead of handing back a subcomponent for nothing.
            Preconditions.checkNotNull(fragment);
            return new VideoAdFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for image ad fragments. Its only dependency is an ad provider, so it keeps no
     * fields.
     */
    private final class ImageAdFragmentSubcomponentImpl implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent {
        private ImageAdFragmentSubcomponentImpl(ImageAdFragment fragment) {
        }

        @Override
        public void inject(ImageAdFragment fragment) {
            injectImageAdFragment(fragment);
        }

        private ImageAdFragment injectImageAdFragment(ImageAdFragment instance) {
            // provideNewstreamAdProvider is called statically on every injection. Nothing is
            // cached here, so two ImageAdFragments each get whatever that factory returns on its
            // own call.
            AdFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            return instance;
        }
    }

    private final class ImageAdFragmentSubcomponentFactory implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent create(ImageAdFragment fragment) {
            // Same null guard as the other factories: a null fragment throws before any
            // subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new ImageAdFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for a single story in the newstream. It pulls both of its dependencies from the
     * enclosing injector when inject runs.
     */
    private final class NewstreamStoryFragmentSubcomponentImpl implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent {
        private NewstreamStoryFragmentSubcomponentImpl(NewstreamStoryFragment fragment) {
        }

        @Override
        public void inject(NewstreamStoryFragment fragment) {
            injectNewstreamStoryFragment(fragment);
        }

        private NewstreamStoryFragment injectNewstreamStoryFragment(NewstreamStoryFragment instance) {
            // itemFetcher() is an outer-instance helper, so its result comes from the enclosing
            // injector. Each story fragment gets its own call to it.
            NewstreamStoryFragment_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.itemFetcher());
            // The Echo value comes from the outer provider field. Calling this before that field
            // is assigned would throw NullPointerException.
            NewstreamStoryFragment_MembersInjector.injectEcho(instance, DaggerComponentApplicationInjector.this.provideEchoProvider.get());
            return instance;
        }
    }

    private final class NewstreamStoryFragmentSubcomponentFactory implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent create(NewstreamStoryFragment fragment) {
            // Rejects a null story fragment before any subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new NewstreamStoryFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the newstream container fragment. It combines static advert factories with
     * outer-instance providers.
     */
    private final class NewstreamFragmentSubcomponentImpl implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent {
        private NewstreamFragmentSubcomponentImpl(NewstreamFragment fragment) {
        }

        @Override
        public void inject(NewstreamFragment fragment) {
            injectNewstreamFragment(fragment);
        }

        /**
         * Sets five fields in a fixed order. Three advert values come from static AdvertModule
         * calls made afresh here, while feature configuration and the video package use case come
         * from the enclosing injector. None of these steps depends on another, so the order does
         * not matter for correctness.
         */
        private NewstreamFragment injectNewstreamFragment(NewstreamFragment instance) {
            NewstreamFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            NewstreamFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            NewstreamFragment_MembersInjector.injectFeatureConfigurationProvider(instance, DaggerComponentApplicationInjector.this.featureConfigurationProvider.get());
            NewstreamFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            NewstreamFragment_MembersInjector.injectVideoPackageUseCase(instance, DaggerComponentApplicationInjector.this.videoPackageUseCase());
            return instance;
        }
    }

    private final class NewstreamFragmentSubcomponentFactory implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent create(NewstreamFragment fragment) {
            // A null newstream fragment throws here rather than at inject time.
            Preconditions.checkNotNull(fragment);
            return new NewstreamFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MyNewsByTimeFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent {
        /**
         * Memoized by SingleCheck, so every content card plugin built within this subcomponent
         * shares one ImageLoader.
         */
        private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

        private Provider<CopyrightCellPlugin> provideCopyrightProvider;

        /**
         * Runs initialize at construction, so both memoized providers exist before the factory
         * returns the subcomponent.
         */
        private MyNewsByTimeFragmentSubcomponentImpl(MyNewsByTimeFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final MyNewsByTimeFragment fragment) {
            // SingleCheck wraps the module factory so the loader is made on the first get() and
            // the stored value is returned afterwards. It does not lock, so with concurrent first
            // calls the factory could run more than once.
            this.provideDiffableImageLoaderProvider =
                    SingleCheck
                            .provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
            this.provideCopyrightProvider = SingleCheck.provider(MyNewsModule_ProvideCopyrightFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
        }

        @Override
        public void inject(MyNewsByTimeFragment fragment) {
            injectMyNewsByTimeFragment(fragment);
        }

        /**
         * Sets fourteen fields. Advert values come from static factories, shared services come
         * from outer providers and helpers, and the cell plugins come from this subcomponent. Each
         * outer get() is a separate call, so sharing between fragments depends on the outer
         * providers' scoping.
         */
        private MyNewsByTimeFragment injectMyNewsByTimeFragment(MyNewsByTimeFragment instance) {
            MyNewsByTimeFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            MyNewsByTimeFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            MyNewsByTimeFragment_MembersInjector.injectAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
            MyNewsByTimeFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManagerProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectFollowedItemManager(instance, DaggerComponentApplicationInjector.this.followManagerItemManager());
            MyNewsByTimeFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectAppConfigurationProvider(instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsByTimeFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsServiceProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectRemoteConfigUseCases(instance, DaggerComponentApplicationInjector.this.remoteConfigUseCases());
            // Builds a new ContentCardCellPlugin on each call, with a new ImageTransformer each
            // time, but the image loader it receives is the memoized one.
            MyNewsByTimeFragment_MembersInjector.injectContentCardCellPlugin(instance, contentCardCellPlugin());
            // This line and the next both call get() on the same SingleCheck provider. The first
            // call creates the plugin and the second returns the stored one, so both fields hold
            // the same object.
            MyNewsByTimeFragment_MembersInjector.injectCopyrightCellPlugin(instance, this.provideCopyrightProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectCopyrightPlugin(instance, this.provideCopyrightProvider.get());
            // screenLauncher() is an outer-instance helper, also used by the settings injection.
            MyNewsByTimeFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            return instance;
        }

        private ImageTransformer imageTransformer() {
            // Uses the context field directly, unlike the module factories above, which were given
            // contextProvider.
            return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
        }

        private ContentCardCellPlugin contentCardCellPlugin() {
            // Argument order is fixed by the constructor: transformer first, then the memoized
            // loader.
            return new ContentCardCellPlugin(imageTransformer(), this.provideDiffableImageLoaderProvider.get());
        }
    }

    private final class MyNewsByTimeFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent create(MyNewsByTimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The subcomponent's constructor runs initialize, so the memoized providers are set up
            // as part of this create call.
            return new MyNewsByTimeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the welcome item. Its only dependency is the shared ImageManager.
     */
    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent {
        private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
            // Reads the outer imageManagerProvider at injection time, like the teaser and complete
            // fragments.
            WelcomeFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManagerProvider.get());
            return instance;
        }
    }

    private final class WelcomeFragmentSubcomponentFactory implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
            // Throws NullPointerException for a null welcome fragment.
            Preconditions.checkNotNull(fragment);
            return new WelcomeFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the teaser state of a story item. It injects only an ImageManager.
     */
    private final class TeaserFragmentSubcomponentImpl implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent {
        private TeaserFragmentSubcomponentImpl(TeaserFragment fragment) {
        }

        @Override
        public void inject(TeaserFragment fragment) {
            injectTeaserFragment(fragment);
        }

        private TeaserFragment injectTeaserFragment(TeaserFragment instance) {
            TeaserFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManagerProvider.get());
            return instance;
        }
    }

    private final class TeaserFragmentSubcomponentFactory implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent create(TeaserFragment fragment) {
            // Null guard before construction, as in every factory here.
            Preconditions.checkNotNull(fragment);
            return new TeaserFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the completion item, which receives only the shared ImageManager.
     */
    private final class CompleteFragmentSubcomponentImpl implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent {
        private CompleteFragmentSubcomponentImpl(CompleteFragment fragment) {
        }

        @Override
        public void inject(CompleteFragment fragment) {
            injectCompleteFragment(fragment);
        }

        private CompleteFragment injectCompleteFragment(CompleteFragment instance) {
            CompleteFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManagerProvider.get());
            return instance;
        }
    }

    private final class CompleteFragmentSubcomponentFactory implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent create(CompleteFragment fragment) {
            // Rejects a null fragment before creating the subcomponent.
            Preconditions.checkNotNull(fragment);
            return new CompleteFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the sign-out dialog. Its single dependency is a sign-in provider.
     */
    private final class SignOutDialogFragmentSubcomponentImpl implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent {
        private SignOutDialogFragmentSubcomponentImpl(SignOutDialogFragment fragment) {
        }

        @Override
        public void inject(SignOutDialogFragment fragment) {
            injectSignOutDialogFragment(fragment);
        }

        private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
            // Asks the NoSignInProviderModule held by the outer injector for a sign-in provider on
            // each injection, through the static factory method.
            SignOutDialogFragment_MembersInjector.injectSignInProvider(instance, NoSignInProviderModule_ProvideSignInProviderFactory.signInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            return instance;
        }
    }

    private final class SignOutDialogFragmentSubcomponentFactory implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent create(SignOutDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignOutDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the my-news container fragment. It takes the follow manager and feature set
     * from outer providers.
     */
    private final class MyNewsFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent {
        private MyNewsFragmentSubcomponentImpl(MyNewsFragment fragment) {
        }

        @Override
        public void inject(MyNewsFragment fragment) {
            injectMyNewsFragment(fragment);
        }

        private MyNewsFragment injectMyNewsFragment(MyNewsFragment instance) {
            // Same follow-manager provider as the by-time fragment, so the two fragments share a
            // manager only if that provider returns one instance.
            MyNewsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            return instance;
        }
    }

    private final class MyNewsFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent create(MyNewsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for the settings screen. It draws most of its values from the outer injector,
     * plus the sign-in provider from NoSignInProviderModule.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * Sets ten fields. Values from outer providers and helpers (preferencesProvider,
         * pushService, screenLauncher) are looked up when inject runs, and the sign-in provider is
         * requested from the module the same way as in the sign-out dialog.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectAppConfigurationProvider(instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            SettingsFragment_MembersInjector.injectDefaultContentProvider(instance, DaggerComponentApplicationInjector.this.defaultContentProvider.get());
            SettingsFragment_MembersInjector.injectPolicyFetcher(instance, DaggerComponentApplicationInjector.this.policyFetcherProvider.get());
            SettingsFragment_MembersInjector.injectPreferencesProvider(instance, DaggerComponentApplicationInjector.this.preferencesProvider());
            SettingsFragment_MembersInjector.injectPushService(instance, DaggerComponentApplicationInjector.this.pushService());
            SettingsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            SettingsFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            SettingsFragment_MembersInjector.injectFeatureConfigurationProvider(instance, DaggerComponentApplicationInjector.this.featureConfigurationProvider.get());
            // Makes a separate static factory call from the one in the sign-out dialog injection,
            // so the two fragments are not tied to the same call.
            SettingsFragment_MembersInjector.injectSignInProvider(instance, NoSignInProviderModule_ProvideSignInProviderFactory.signInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            SettingsFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsServiceProvider.get());
            return instance;
        }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Holds helper builders for the top-level pager. Each returns a new object on every call, with
     * no caching.
     */
    private final class TopLevelPagerFragmentSubcomponentImpl implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent {
        /**
         * Wraps a sign-in provider obtained from NoSignInProviderModule in a new SignInViewBinder.
         */
        private SignInViewBinder signInViewBinder() {
            return new SignInViewBinder(NoSignInProviderModule_ProvideSignInProviderFactory.signInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
        }

        /**
         * Builds a page-selected listener around the value returned by the outer helper
         * analyticsServiceNotifier().
         */
        private TopLevelAnalyticsPageSelectedListener topLevelAnalyticsPageSelectedListener() {
            return new TopLevelAnalyticsPageSelectedListener(analyticsServiceNotifier());
        }
    }
}
