package uk.co.quarator.smpan.audio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "uk.co.quarator.smpan.audio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "latestRelease";
  public static final String PRODUCT_NAME = "DashAudioOnDemandMediaDecoder";
  public static final String PRODUCT_VERSION = "2.2.2";
  public static final String VERSION_NAME = "2.2.2";
}
