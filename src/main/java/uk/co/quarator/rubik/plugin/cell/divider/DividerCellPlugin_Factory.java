/*
 * Supplies DividerCellPlugin objects to Dagger with no dependencies. create() hands back one
 * shared factory, while get() and newInstance() build a new plugin on every call.
 */
package uk.co.quarator.rubik.plugin.cell.divider;

import dagger.internal.Factory;

public final class DividerCellPlugin_Factory implements Factory<DividerCellPlugin> {
  @Override
  public DividerCellPlugin get() {
    return newInstance();
  }

  public static DividerCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DividerCellPlugin newInstance() {
    return new DividerCellPlugin();
  }

  private static final class InstanceHolder {
    private static final DividerCellPlugin_Factory INSTANCE = new DividerCellPlugin_Factory();
  }
}
