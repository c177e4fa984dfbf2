package uk.co.quarator.rubik.baseui;

import dagger.MembersInjector;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Sets dependencies on an existing ContentFragment through its fields, because the platform
 * creates fragments itself. No inject method checks for null.
 */
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  /**
   * Writes the field directly, so each injected field must stay visible to this package.
   */
  public static void injectCellPlugins(ContentFragment instance, ContentCellPlugins cellPlugins) {
    instance.cellPlugins = cellPlugins;
  }

  public static void injectLauncher(ContentFragment instance, ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }

  public static void injectImageLoader(ContentFragment instance,
      ImageLoader<Diffable> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(ContentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenRequestMapper(ContentFragment instance,
      ScreenRequestMapper screenRequestMapper) {
    instance.screenRequestMapper = screenRequestMapper;
  }
}
