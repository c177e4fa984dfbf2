/*
 * Supplies dependency-free ContentListCellPlugin objects to Dagger, building a new one on every
 * get().
 */
package uk.co.quarator.rubik.plugin.cell.list;

import dagger.internal.Factory;

public final class ContentListCellPlugin_Factory implements Factory<ContentListCellPlugin> {
  @Override
  public ContentListCellPlugin get() {
    return newInstance();
  }

  public static ContentListCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentListCellPlugin newInstance() {
    return new ContentListCellPlugin();
  }

  /**
   * The JVM initialises this holder, and with it the shared factory, only once, on the first call
   * to create().
   */
  private static final class InstanceHolder {
    private static final ContentListCellPlugin_Factory INSTANCE = new ContentListCellPlugin_Factory();
  }
}
