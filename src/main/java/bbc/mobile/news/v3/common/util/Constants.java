/*
 * Builds content provider authority strings by appending suffixes to
 * BuildConfigHelper.applicationId.
 */
package bbc.mobile.news.v3.common.util;

public class Constants {

    public static final String DATA_SYNC_AUTHORITY = BuildConfigHelper.applicationId + ".provider.datasync";

    public static final String PROVIDER_AUTHORITY = BuildConfigHelper.applicationId + ".provider";

}
