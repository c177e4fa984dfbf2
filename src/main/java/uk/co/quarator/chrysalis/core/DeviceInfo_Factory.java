package uk.co.quarator.chrysalis.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  @Override
  public DeviceInfo get() {
    return newInstance();
  }

  public static DeviceInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfo newInstance() {
    return new DeviceInfo();
  }

  private static final class InstanceHolder {
    static final DeviceInfo_Factory INSTANCE = new DeviceInfo_Factory();
  }
}
