package bbc.mobile.news.v3.util;

/**
 * Utilities for device, platform, or OS-related information.
 */
public class DeviceUtils {

    private DeviceUtils() {
        //this is a utility class: it should not be instantiated:
    }

    /**
     * A null manufacturer or model gives false. Matching is case-sensitive: "KFTT" from "Amazon"
     * matches, while "amazon" never does.
     */
    public static boolean isAmazonKindle(final String manufacturer, final String model) {
        return manufacturer != null && model != null &&
                (manufacturer.equals("Amazon") && model.equals("Kindle Fire")
                        || manufacturer.equals("Amazon") && model.startsWith("KF"));
    }
}
