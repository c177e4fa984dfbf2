/*
 * Fills the five injected fields of SearchActivity. injectMembers gets one value from each
 * provider per call, in a fixed order, and hands it to a static setter. The setters assign the
 * activity's fields directly, so those fields must not be private. AndroidInjection.inject in
 * onCreate ends up here, which is why the fields are ready before the activity builds its adapter
 * or starts the presenter.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ImageManager> imageManagerProvider;
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;
  private final Provider<ContentCardCellPlugin> contentCardPluginProvider;
  private final Provider<ScreenRequestMapper> requestMapperProvider;

  public SearchActivity_MembersInjector(
      Provider<ImageManager> imageManagerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ContentCardCellPlugin> contentCardPluginProvider,
      Provider<ScreenRequestMapper> requestMapperProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.presenterProvider = presenterProvider;
    this.launcherProvider = launcherProvider;
    this.contentCardPluginProvider = contentCardPluginProvider;
    this.requestMapperProvider = requestMapperProvider;
  }

  /**
   * A new value is requested from every provider on each call, so whether instances are shared
   * depends on the bindings behind the providers.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectImageManager(instance, imageManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectContentCardPlugin(instance, contentCardPluginProvider.get());
    injectRequestMapper(instance, requestMapperProvider.get());
  }

  /**
   * These static setters let other code inject one field on its own with an explicit value.
   */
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
