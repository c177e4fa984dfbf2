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

import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MyNewsByTimeFragment_MembersInjector implements MembersInjector<MyNewsByTimeFragment> {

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
    instance.followManager = followManager;
  }

  public static void injectAnalyticsService(
      MyNewsByTimeFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectRemoteConfigUseCases(
      MyNewsByTimeFragment instance, RemoteConfigUseCases remoteConfigUseCases) {
    instance.remoteConfigUseCases = remoteConfigUseCases;
  }

  public static void injectContentCardCellPlugin(
      MyNewsByTimeFragment instance, ContentCardCellPlugin contentCardCellPlugin) {
    instance.contentCardCellPlugin = contentCardCellPlugin;
  }

  public static void injectCopyrightCellPlugin(
      MyNewsByTimeFragment instance, CopyrightCellPlugin copyrightCellPlugin) {
    instance.copyrightCellPlugin = copyrightCellPlugin;
  }

  public static void injectLauncher(
      MyNewsByTimeFragment instance, ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }
}
