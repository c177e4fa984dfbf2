/*
 * Fills the injected fields of the time-ordered followed-news fragment from Dagger Providers. The
 * constructor only stores one Provider per field. injectMembers then calls each provider's get()
 * and hands the result to a static per-field setter, which assigns it directly. Because the
 * setters are static and public, one field can also be set on its own without the rest.
 */
package bbc.mobile.news.v3.fragments.mynews.time;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MyNewsByTimeFragment_MembersInjector implements MembersInjector<MyNewsByTimeFragment> {
  private final Provider<AdvertStatusProvider> advertStatusProviderProvider;
  private final Provider<CopyrightCellPlugin> copyrightPluginProvider;
  private final Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider;
  private final Provider<FragmentAdvertHelperInterface> advertHelperProvider;
  private final Provider<ImageManager> imageManagerProvider;
  private final Provider<FollowedItemManager> followedItemManagerProvider;
  private final Provider<FeatureSetProvider> featureSetProviderProvider;
  private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;
  private final Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;
  private final Provider<ContentCardCellPlugin> contentCardCellPluginProvider;
  private final Provider<CopyrightCellPlugin> copyrightCellPluginProvider;
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  /**
   * Nothing is resolved here, so no dependency is created until injectMembers runs.
   */
  public MyNewsByTimeFragment_MembersInjector(Provider<AdvertStatusProvider> advertStatusProviderProvider,
      Provider<CopyrightCellPlugin> copyrightPluginProvider,
      Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider,
      Provider<FragmentAdvertHelperInterface> advertHelperProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FollowedItemManager> followedItemManagerProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider,
      Provider<AppConfigurationProvider> appConfigurationProviderProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider,
      Provider<ContentCardCellPlugin> contentCardCellPluginProvider,
      Provider<CopyrightCellPlugin> copyrightCellPluginProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.advertStatusProviderProvider = advertStatusProviderProvider;
    this.copyrightPluginProvider = copyrightPluginProvider;
    this.advertConfigurationProviderProvider = advertConfigurationProviderProvider;
    this.advertHelperProvider = advertHelperProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.followedItemManagerProvider = followedItemManagerProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
    this.followManagerProvider = followManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.remoteConfigUseCasesProvider = remoteConfigUseCasesProvider;
    this.contentCardCellPluginProvider = contentCardCellPluginProvider;
    this.copyrightCellPluginProvider = copyrightCellPluginProvider;
    this.launcherProvider = launcherProvider;
  }

  /**
   * get() is called once per field on every injection, so an unscoped provider gives each fragment
   * its own object; each setter writes only its own field, so their order changes no result.
   */
  @Override
  public void injectMembers(MyNewsByTimeFragment instance) {
    injectAdvertStatusProvider(instance, advertStatusProviderProvider.get());
    injectCopyrightPlugin(instance, copyrightPluginProvider.get());
    injectAdvertConfigurationProvider(instance, advertConfigurationProviderProvider.get());
    // Must be set before onCreate, which builds the adapter with this helper; the fragment injects
    // in onAttach, which comes first.
    injectAdvertHelper(instance, advertHelperProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectFollowedItemManager(instance, followedItemManagerProvider.get());
    injectFeatureSetProvider(instance, featureSetProviderProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
    injectFollowManager(instance, followManagerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectRemoteConfigUseCases(instance, remoteConfigUseCasesProvider.get());
    injectContentCardCellPlugin(instance, contentCardCellPluginProvider.get());
    // Fills the plugin passed to the adapter constructor in onCreate.
    injectCopyrightCellPlugin(instance, copyrightCellPluginProvider.get());
    injectLauncher(instance, launcherProvider.get());
  }


  /**
   * Each setter assigns with no null check, so a null from a provider leaves that field null on
   * the fragment.
   */
  public static void injectAdvertStatusProvider(
      MyNewsByTimeFragment instance, AdvertStatusProvider advertStatusProvider) {
    instance.advertStatusProvider = advertStatusProvider;
  }

  public static void injectCopyrightPlugin(
      MyNewsByTimeFragment instance, CopyrightCellPlugin copyrightPlugin) {
    instance.copyrightPlugin = copyrightPlugin;
  }

  public static void injectAdvertConfigurationProvider(
      MyNewsByTimeFragment instance,
      AdvertConfigurationProvider advertConfigurationProvider) {
    instance.advertConfigurationProvider = advertConfigurationProvider;
  }

  public static void injectAdvertHelper(
      MyNewsByTimeFragment instance, FragmentAdvertHelperInterface advertHelper) {
    instance.advertHelper = advertHelper;
  }

  public static void injectImageManager(
      MyNewsByTimeFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectFollowedItemManager(
      MyNewsByTimeFragment instance, FollowedItemManager followedItemManager) {
    // Sets the source of the followed-item responses that loadItems zips with the policy config.
    instance.followedItemManager = followedItemManager;
  }

  public static void injectFeatureSetProvider(
      MyNewsByTimeFragment instance, FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }

  public static void injectAppConfigurationProvider(
      MyNewsByTimeFragment instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectFollowManager(
      MyNewsByTimeFragment instance, FollowManager followManager) {
    // Sets the manager that onViewCreated uses for the followed count and for the change stream
    // behind reloads.
    instance.followManager = followManager;
  }

  public static void injectAnalyticsService(
      MyNewsByTimeFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectRemoteConfigUseCases(
      MyNewsByTimeFragment instance, RemoteConfigUseCases remoteConfigUseCases) {
    // Sets the source of the policy config that is paired with each batch of followed items.
    instance.remoteConfigUseCases = remoteConfigUseCases;
  }

  public static void injectContentCardCellPlugin(
      MyNewsByTimeFragment instance, ContentCardCellPlugin contentCardCellPlugin) {
    // Fills the plugin that both the adapter constructor and the card mapping in loadItems use.
    instance.contentCardCellPlugin = contentCardCellPlugin;
  }

  public static void injectCopyrightCellPlugin(
      MyNewsByTimeFragment instance, CopyrightCellPlugin copyrightCellPlugin) {
    instance.copyrightCellPlugin = copyrightCellPlugin;
  }

  public static void injectLauncher(
      MyNewsByTimeFragment instance, ScreenLauncherContract.Launcher launcher) {
    // Sets the launcher that opens the screen request built from each card click.
    instance.launcher = launcher;
  }
}
