/*
 * Reads build-time values by reflection from static fields of the class named in readField, all
 * during static initialisation, and keeps some of them as public constants. A failed read does not
 * stop class loading: each read catches its exception and falls back to false, null or
 * Integer.MIN_VALUE.
 */
package bbc.mobile.news.v3.common.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class BuildConfigHelper {
    public static final boolean isDebug;

    public static final boolean isInternalDistribution;

    public static final String applicationId;

    public static final String versionName;

    public static final String flavorVersion;

    static {
        isDebug = readBooleanField("DEBUG");
        isInternalDistribution = readBooleanField("DISTRIBUTION_IS_INTERNAL");
        applicationId = (String) readField("APPLICATION_ID");
        readVersionCode();
        versionName = (String) readField("VERSION_NAME");
        readBooleanField("VERSION_IS_GNL");
        flavorVersion = (String) readField("FLAVOR_version");
        readField("ECHO_CUSTOMER_ID");
        readField("ECHO_PUBLISHER_SECRET");
        readField("ECHO_SITE");
        readField("ECHO_APP_NAME");
        readField("ECHO_DAXCORP_SITE");
    }

    private static boolean readBooleanField(String fieldName) {
        Object fieldValue = readField(fieldName);
        // Only a Boolean value is returned; a missing field (null) or a value of another type
        // gives false.
        if (fieldValue != null && fieldValue instanceof Boolean) {
            return (boolean) fieldValue;
        } else {
            return false;
        }
    }

    @Nullable
    private static Object readField(final String fieldName) {
        try {
            final Field declaredField = Class
                    .forName("bbc.mobile.news.v3.util.BuildConfigHelper")
                    .getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // Passing null to get reads a static field, and setAccessible above lets this work for
            // non-public fields too.
            return declaredField.get(null);
        } catch (final Exception ignored) {
            // Any failure, such as the class or field not being found, is printed and then treated
            // as an absent value.
            ignored.printStackTrace();
        }

        return null;
    }

    private static int readVersionCode() {
        Object fieldValue = readField("VERSION_CODE");
        if (fieldValue != null && fieldValue instanceof Integer) {
            return (Integer) fieldValue;
        } else {
            // Integer.MIN_VALUE marks a VERSION_CODE that is missing or is not an Integer.
            return Integer.MIN_VALUE;
        }
    }
}
