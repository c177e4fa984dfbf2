/*
 * Wraps one string, which may be null, in an immutable value whose equality and hash come from
 * that string alone.
 */
package uk.co.quarator.echo.util.property;

/**
 * The value of an event property.
 */
public final class PropertyValue {

    private final String value;

    private PropertyValue(String value) {
        this.value = value;
    }

    public static PropertyValue of(String value) {
        return new PropertyValue(value);
    }

    public String asString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers of null are equal, and a wrapper never equals a bare String.
        return other instanceof PropertyValue && java.util.Objects.equals(value, ((PropertyValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
