/*
 * Supplies MarkupCellPlugin objects to Dagger with no inputs. create() always returns the same
 * factory instance from InstanceHolder, and get() always constructs a fresh plugin.
 */
package uk.co.quarator.rubik.plugin.cell.markup;

import dagger.internal.Factory;

public final class MarkupCellPlugin_Factory implements Factory<MarkupCellPlugin> {
  @Override
  public MarkupCellPlugin get() {
    return newInstance();
  }

  public static MarkupCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkupCellPlugin newInstance() {
    return new MarkupCellPlugin();
  }

  private static final class InstanceHolder {
    private static final MarkupCellPlugin_Factory INSTANCE = new MarkupCellPlugin_Factory();
  }
}
