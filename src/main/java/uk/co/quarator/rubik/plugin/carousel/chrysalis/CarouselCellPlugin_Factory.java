/*
 * Supplies CarouselCellPlugin objects that need no dependencies; create() returns one shared
 * factory that InstanceHolder creates on first use, while get() builds a new plugin each time.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis;

import dagger.internal.Factory;

public final class CarouselCellPlugin_Factory implements Factory<CarouselCellPlugin> {
  @Override
  public CarouselCellPlugin get() {
    return newInstance();
  }

  public static CarouselCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselCellPlugin newInstance() {
    return new CarouselCellPlugin();
  }

  private static final class InstanceHolder {
    private static final CarouselCellPlugin_Factory INSTANCE = new CarouselCellPlugin_Factory();
  }
}
