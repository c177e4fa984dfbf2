/*
 * Supplies new SectionHeaderCellPlugin instances, which need no dependencies, from one shared
 * factory object.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader;

import dagger.internal.Factory;

public final class SectionHeaderCellPlugin_Factory implements Factory<SectionHeaderCellPlugin> {
  @Override
  public SectionHeaderCellPlugin get() {
    return newInstance();
  }

  public static SectionHeaderCellPlugin_Factory create() {
    // Every call returns the single instance held by InstanceHolder, which the JVM creates the
    // first time that class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static SectionHeaderCellPlugin newInstance() {
    return new SectionHeaderCellPlugin();
  }

  private static final class InstanceHolder {
    private static final SectionHeaderCellPlugin_Factory INSTANCE = new SectionHeaderCellPlugin_Factory();
  }
}
