package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * These methods assign the fields directly, so presenter, imageManager, launcher,
 * contentCardPlugin and requestMapper must stay non-private in SearchActivity.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public static void injectImageManager(SearchActivity instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLauncher(
      SearchActivity instance, ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }

  public static void injectContentCardPlugin(
      SearchActivity instance, ContentCardCellPlugin contentCardPlugin) {
    instance.contentCardPlugin = contentCardPlugin;
  }

  public static void injectRequestMapper(
      SearchActivity instance, ScreenRequestMapper requestMapper) {
    instance.requestMapper = requestMapper;
  }
}
