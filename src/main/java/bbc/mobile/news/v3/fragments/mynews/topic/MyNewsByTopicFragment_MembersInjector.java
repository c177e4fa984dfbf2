/*
 * Fills the dependency fields of an existing MyNewsByTopicFragment for Dagger. The constructor
 * only stores fourteen Provider references, so no dependency is created until injectMembers runs.
 * injectMembers calls get on each provider once and hands the result to the matching static inject
 * method. Each static method assigns one field directly, so the target fields must be visible
 * within this package, and any of them can also be called alone to set a single field. The
 * injector holds no per-fragment state, so one instance can inject any number of fragments.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Implements Dagger's MembersInjector so fields can be filled on an object that was built
 * elsewhere, rather than through a constructor.
 */
public final class MyNewsByTopicFragment_MembersInjector implements MembersInjector<MyNewsByTopicFragment> {
   /**
    * Providers are kept instead of values so that each injectMembers call asks for its instances
    * afresh. Whether get returns a shared object or a new one depends on how the binding is scoped
    * in the Dagger component.
    */
   private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
   private final Provider<ImageManager> imageManagerProvider;
   private final Provider<ImageResolver> imageResolverProvider;
   private final Provider<AdvertStatusProvider> advertStatusProviderProvider;
   private final Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider;
   private final Provider<FragmentAdvertHelperInterface> advertHelperProvider;
   private final Provider<FeatureSetProvider> featureSetProviderProvider;
   private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;
   private final Provider<AnalyticsService> analyticsServiceProvider;
   private final Provider<ContentCardCellPlugin> contentCardPluginProvider;
   private final Provider<CarouselCellPlugin> carouselPluginProvider;
   private final Provider<FollowManager> followManagerProvider;
   private final Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;
   private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

   /**
    * Arguments arrive in field order and are neither invoked nor null-checked here. A null
    * provider passed in fails only later, when injectMembers calls get on it.
    */
   public MyNewsByTopicFragment_MembersInjector(Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
         Provider<ImageManager> imageManagerProvider,
         Provider<ImageResolver> imageResolverProvider,
         Provider<AdvertStatusProvider> advertStatusProviderProvider,
         Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider,
         Provider<FragmentAdvertHelperInterface> advertHelperProvider,
         Provider<FeatureSetProvider> featureSetProviderProvider,
         Provider<AppConfigurationProvider> appConfigurationProviderProvider,
         Provider<AnalyticsService> analyticsServiceProvider,
         Provider<ContentCardCellPlugin> contentCardPluginProvider,
         Provider<CarouselCellPlugin> carouselPluginProvider,
         Provider<FollowManager> followManagerProvider,
         Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider,
         Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
      this.itemFetcherProvider = itemFetcherProvider;
      this.imageManagerProvider = imageManagerProvider;
      this.imageResolverProvider = imageResolverProvider;
      this.advertStatusProviderProvider = advertStatusProviderProvider;
      this.advertConfigurationProviderProvider = advertConfigurationProviderProvider;
      this.advertHelperProvider = advertHelperProvider;
      this.featureSetProviderProvider = featureSetProviderProvider;
      this.appConfigurationProviderProvider = appConfigurationProviderProvider;
      this.analyticsServiceProvider = analyticsServiceProvider;
      this.contentCardPluginProvider = contentCardPluginProvider;
      this.carouselPluginProvider = carouselPluginProvider;
      this.followManagerProvider = followManagerProvider;
      this.remoteConfigUseCasesProvider = remoteConfigUseCasesProvider;
      this.screenLauncherProvider = screenLauncherProvider;
   }

   /**
    * Each provider is asked once per call, in field order, and the value is written straight into
    * the fragment. Injecting the same fragment twice replaces every field with whatever the
    * providers return at that moment.
    */
   @Override
   public void injectMembers(MyNewsByTopicFragment instance) {
      // ItemFetcher<ItemContent> is the same fetcher type that CollectionHelper uses to load topic
      // collections.
      injectItemFetcher(instance, itemFetcherProvider.get());
      injectImageManager(instance, imageManagerProvider.get());
      injectImageResolver(instance, imageResolverProvider.get());
      injectAdvertStatusProvider(instance, advertStatusProviderProvider.get());
      injectAdvertConfigurationProvider(instance, advertConfigurationProviderProvider.get());
      // injectFragmentAdvertHelper writes the fragment's advertHelper field, so a method's name
      // does not always match the field it sets.
      injectFragmentAdvertHelper(instance, advertHelperProvider.get());
      injectFeatureSetProvider(instance, featureSetProviderProvider.get());
      injectAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
      injectAnalyticsService(instance, analyticsServiceProvider.get());
      injectContentCardCellPlugin(instance, contentCardPluginProvider.get());
      injectCarouselCellPlugin(instance, carouselPluginProvider.get());
      injectFollowManager(instance, followManagerProvider.get());
      injectRemoteConfigUseCases(instance, remoteConfigUseCasesProvider.get());
      // injectLauncher sets the screenLauncher field.
      injectLauncher(instance, screenLauncherProvider.get());
   }


   /**
    * Each static setter assigns the value as given, with no null check, so a null argument leaves
    * the fragment field null. They are public so callers can set one field without running the
    * full injection.
    */
   public static void injectItemFetcher(MyNewsByTopicFragment fragment, ItemFetcher<ItemContent> itemFetcher) {
      fragment.itemFetcher = itemFetcher;
   }

   public static void injectImageManager(MyNewsByTopicFragment fragment, ImageManager imageManager) {
      fragment.imageManager = imageManager;
   }

   public static void injectImageResolver(MyNewsByTopicFragment fragment, ImageResolver imageResolver) {
      fragment.imageResolver = imageResolver;
   }

   public static void injectAdvertStatusProvider(MyNewsByTopicFragment fragment, AdvertStatusProvider advertStatusProvider) {
      fragment.advertStatusProvider = advertStatusProvider;
   }

   public static void injectAdvertConfigurationProvider(MyNewsByTopicFragment fragment, AdvertConfigurationProvider advertConfigurationProvider) {
      fragment.advertConfigurationProvider = advertConfigurationProvider;
   }

   public static void injectFragmentAdvertHelper(MyNewsByTopicFragment fragment, FragmentAdvertHelperInterface advertHelper) {
      fragment.advertHelper = advertHelper;
   }

   public static void injectFeatureSetProvider(MyNewsByTopicFragment fragment, FeatureSetProvider featureSetProvider) {
      fragment.featureSetProvider = featureSetProvider;
   }

   public static void injectAppConfigurationProvider(MyNewsByTopicFragment fragment, AppConfigurationProvider appConfigurationProvider) {
      fragment.appConfigurationProvider = appConfigurationProvider;
   }

   public static void injectAnalyticsService(MyNewsByTopicFragment fragment, AnalyticsService analyticsService) {
      fragment.analyticsService = analyticsService;
   }

   public static void injectContentCardCellPlugin(MyNewsByTopicFragment fragment, ContentCardCellPlugin contentCardPlugin) {
      fragment.contentCardPlugin = contentCardPlugin;
   }

   public static void injectCarouselCellPlugin(MyNewsByTopicFragment fragment, CarouselCellPlugin carouselPlugin) {
      fragment.carouselPlugin = carouselPlugin;
   }

   public static void injectFollowManager(MyNewsByTopicFragment fragment, FollowManager followManager) {
      fragment.followManager = followManager;
   }

   public static void injectRemoteConfigUseCases(MyNewsByTopicFragment fragment, RemoteConfigUseCases remoteConfigUseCases) {
      fragment.remoteConfigUseCases = remoteConfigUseCases;
   }

   public static void injectLauncher(MyNewsByTopicFragment fragment, ScreenLauncherContract.Launcher screenLauncher) {
      fragment.screenLauncher = screenLauncher;
   }
}
