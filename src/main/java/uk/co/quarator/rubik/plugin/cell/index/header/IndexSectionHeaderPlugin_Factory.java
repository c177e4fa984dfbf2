/*
 * Supplies IndexSectionHeaderPlugin objects to Dagger. The plugin takes no arguments, so one
 * stateless factory is shared through create(), and each get() builds a new plugin.
 */
package uk.co.quarator.rubik.plugin.cell.index.header;

import dagger.internal.Factory;

public final class IndexSectionHeaderPlugin_Factory implements Factory<IndexSectionHeaderPlugin> {
  @Override
  public IndexSectionHeaderPlugin get() {
    return newInstance();
  }

  public static IndexSectionHeaderPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IndexSectionHeaderPlugin newInstance() {
    return new IndexSectionHeaderPlugin();
  }

  private static final class InstanceHolder {
    private static final IndexSectionHeaderPlugin_Factory INSTANCE = new IndexSectionHeaderPlugin_Factory();
  }
}
