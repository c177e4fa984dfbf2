package uk.co.quarator.authtoolkit.capability

/**
 * Represents a variety of statuses of the Custom Tab and
 * its Android SDK capability.
 */
enum class CustomTabCapabilityStatus {
    /**
     * Custom Tab is possible, or Partner App is open via an AppLink.
     */
    CAPABLE,

    /**
     * Custom Tab is not possible as the OS version is too old.
     */
    NOT_CAPABLE_OLD_OS,

    /**
     * Custom Tab is not possible as there are no suitable browser applications available on the device.
     */
    NOT_CAPABLE_NO_CUSTOM_TAB,

    /**
     * Custom Tab is not possible as, although a browser application is available,
     * it does not support Custom Tabs properly.
     */
    NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB,

    /**
     * Custom Tab is not possible as Partner App link is not verified.
     */
    NOT_CAPABLE_APP_LINKS_UNVERIFIED,
}
