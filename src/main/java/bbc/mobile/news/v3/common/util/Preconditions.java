/*
 * Static argument checks: checkNotNull throws NullPointerException on null and otherwise returns
 * its argument, so it can be used inline. checkIsNull throws IllegalStateException on non-null.
 */
package bbc.mobile.news.v3.common.util;

public class Preconditions {

    private Preconditions() {
        throw new AssertionError("No instances.");
    }


    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }

        return object;
    }

    public static <T> void checkIsNull(T object, String message) {
        if (object != null) {
            throw new IllegalStateException(message);
        }
    }

}
