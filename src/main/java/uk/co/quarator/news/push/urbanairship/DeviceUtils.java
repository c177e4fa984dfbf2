/*
 * Detects Kindle Fire devices from the build manufacturer and model strings.
 */
package uk.co.quarator.news.push.urbanairship;

/**
 * Device specific utilities.
 */
class DeviceUtils {
    private DeviceUtils() {
        // Prevent initialisation
    }

    /**
     * E.g. ("Amazon", "KFTT") and ("Amazon", "Kindle Fire") give true; a null argument gives
     * false.
     */
    static boolean isKindleFire(String manufacturer, String model) {
        if (manufacturer != null && model != null) {
            return (manufacturer.equals("Amazon") && model.equals("Kindle Fire"))
                    || (manufacturer.equals("Amazon") && model.startsWith("KF"));
        }

        return false;
    }
}
