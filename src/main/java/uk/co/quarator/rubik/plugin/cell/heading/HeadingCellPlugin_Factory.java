/*
 * Supplies HeadingCellPlugin objects to Dagger by holding a Context provider. Each get() reads a
 * Context from it and hands it to newInstance, which constructs a new plugin.
 */
package uk.co.quarator.rubik.plugin.cell.heading;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadingCellPlugin_Factory implements Factory<HeadingCellPlugin> {
  private final Provider<Context> contextProvider;

  public HeadingCellPlugin_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadingCellPlugin get() {
    // No Context is cached, so every call asks the provider again.
    return newInstance(contextProvider.get());
  }

  public static HeadingCellPlugin_Factory create(Provider<Context> contextProvider) {
    return new HeadingCellPlugin_Factory(contextProvider);
  }

  public static HeadingCellPlugin newInstance(Context context) {
    return new HeadingCellPlugin(context);
  }
}
