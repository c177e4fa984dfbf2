package bbc.mobile.news.v3.ads.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "bbc.mobile.news.v3.ads.common";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String LIBRARY_PACKAGE_NAME = "bbc.mobile.news.v3.ads.common";
    public static final boolean HAS_ADVERT_SETTINGS = false;
}
