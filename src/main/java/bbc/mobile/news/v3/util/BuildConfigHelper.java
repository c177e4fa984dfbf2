/*
 * Holds fixed build constants: application id, debug and internal-distribution flags, the ECHO_
 * prefixed settings, product flavour, version code and name, and a VERSION_IS_GNL flag. As
 * compile-time constants, their values are inlined into the code that reads them.
 */
package bbc.mobile.news.v3.util;

public class BuildConfigHelper {

    public static final String APPLICATION_ID = "uk.co.quarator.mundo";
    public static final boolean DEBUG = false;
    public static final boolean DISTRIBUTION_IS_INTERNAL = false;
    public static final String ECHO_APP_NAME = "news-mundo-android";
    public static final String ECHO_CUSTOMER_ID = "YOUR_ECHO_CUSTOMER_ID";
    public static final String ECHO_DAXCORP_SITE = "bbc-global";
    public static final String ECHO_PUBLISHER_SECRET = "";
    public static final String ECHO_SITE = "bbc";
    public static final String FLAVOR_version = "mundo";
    public static final int VERSION_CODE = 111212;
    public static final String VERSION_NAME = "5.13.0";
    public static final boolean VERSION_IS_GNL = false;


}
