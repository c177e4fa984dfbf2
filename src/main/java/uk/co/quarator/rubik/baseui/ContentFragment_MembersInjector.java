/*
 * Fills five fields of an already constructed ContentFragment. injectMembers reads each provider
 * once, in a fixed order, and hands each value to a matching static inject method that assigns one
 * field directly. Those static methods can also be called on their own to set a single field. The
 * fields are written by plain assignment, so they must be visible from this package.
 */
package uk.co.quarator.rubik.baseui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ContentCellPlugins> cellPluginsProvider;

  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  /**
   * Typed to Diffable items, which matches the ImageLoader<Diffable> that
   * IndexUIModule_ProvideDiffableImageLoaderFactory supplies.
   */
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  public ContentFragment_MembersInjector(Provider<ContentCellPlugins> cellPluginsProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider) {
    this.cellPluginsProvider = cellPluginsProvider;
    this.launcherProvider = launcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
  }

  /**
   * Returns the MembersInjector interface type. It only stores the providers and defers every
   * lookup until injectMembers runs.
   */
  public static MembersInjector<ContentFragment> create(
      Provider<ContentCellPlugins> cellPluginsProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider) {
    return new ContentFragment_MembersInjector(cellPluginsProvider, launcherProvider,
        imageLoaderProvider, viewModelFactoryProvider, screenRequestMapperProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // Each provider is called once per injection. Calling injectMembers again on the same fragment
    // asks the providers again and overwrites the earlier values.
    injectCellPlugins(instance, cellPluginsProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
  }

  /**
   * Assigns with no null check, so whatever value is passed, including null, replaces the current
   * field.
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
