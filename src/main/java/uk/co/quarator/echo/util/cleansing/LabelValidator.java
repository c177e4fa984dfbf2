package uk.co.quarator.echo.util.cleansing;

import uk.co.quarator.echo.enumerations.ManagedLabel;

/**
 * Checks the values of managed labels before they are set.
 */
public final class LabelValidator {

    private LabelValidator() {
    }

    /**
     * A managed label takes a non-empty value of lower-case letters, digits, '-', '_' and '.'.
     */
    public static boolean isValidManagedLabel(ManagedLabel label, String value) {
        return label != null && value != null && value.matches("[a-z0-9._-]+");
    }
}
