/*
 * Supplies new RelatedTopicCellPlugin instances, which take no dependencies, through one shared
 * factory object.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic;

import dagger.internal.Factory;

public final class RelatedTopicCellPlugin_Factory implements Factory<RelatedTopicCellPlugin> {
  @Override
  public RelatedTopicCellPlugin get() {
    return newInstance();
  }

  public static RelatedTopicCellPlugin_Factory create() {
    // Returns the same holder-held instance every time, and the nested class delays creating it
    // until create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static RelatedTopicCellPlugin newInstance() {
    return new RelatedTopicCellPlugin();
  }

  private static final class InstanceHolder {
    private static final RelatedTopicCellPlugin_Factory INSTANCE = new RelatedTopicCellPlugin_Factory();
  }
}
