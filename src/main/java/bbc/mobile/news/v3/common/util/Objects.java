package bbc.mobile.news.v3.common.util;

import java.util.Arrays;

/**
 * Helper methods for working with objects.
 */
public final class Objects {
    private Objects() {
    }

    /**
     * Generate a hash-code for the supplied inputs of any type.
     *
     * @param values an array of objects to have a hash generated from
     * @return the computed hash code
     */
    public static int hash(Object... values) {
        // Element order matters and null elements count as 0; calling with no arguments returns 1.
        return Arrays.hashCode(values);
    }

    /**
     * Helper to build a sensible toString method for general object classes.
     */
    public static final class ToStringHelper {
        private String className;
        private ValueHolder firstHolder;
        private boolean omitNullValues;

        @Override
        public String toString() {
            boolean omitNullValuesSnapshot = omitNullValues;
            StringBuilder builder = new StringBuilder(32);
            builder.append(className).append('{');
            String separator = "";
            // firstHolder is a header node, so values start at firstHolder.next.
            for (ValueHolder valueHolder = firstHolder.next; valueHolder != null; valueHolder = valueHolder.next) {
                Object value = valueHolder.value;
                // The flag is read once, so the whole string uses one setting.
                if (omitNullValuesSnapshot && value == null) {
                    continue;
                }
                builder.append(separator);
                separator = ", ";

                // An entry without a name prints only its value. For example, class Foo with a=1
                // and an unnamed 2 gives Foo{a=1, 2}.
                if (valueHolder.name != null) {
                    builder.append(valueHolder.name).append('=');
                }
                builder.append(value);
            }
            return builder.append('}').toString();
        }

        private static final class ValueHolder {
            String name;
            Object value;
            ValueHolder next;
        }
    }
}
