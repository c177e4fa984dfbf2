/*
 * Supplies new WeatherCellPlugin instances, which take no dependencies, from a single shared
 * factory object.
 */
package uk.co.quarator.rubik.plugin.cell.weather;

import dagger.internal.Factory;

public final class WeatherCellPlugin_Factory implements Factory<WeatherCellPlugin> {
  @Override
  public WeatherCellPlugin get() {
    return newInstance();
  }

  public static WeatherCellPlugin_Factory create() {
    // Returns the instance held by InstanceHolder, which is created lazily when that class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static WeatherCellPlugin newInstance() {
    return new WeatherCellPlugin();
  }

  private static final class InstanceHolder {
    private static final WeatherCellPlugin_Factory INSTANCE = new WeatherCellPlugin_Factory();
  }
}
