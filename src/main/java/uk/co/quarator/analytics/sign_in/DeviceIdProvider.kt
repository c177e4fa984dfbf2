package uk.co.quarator.analytics.sign_in

/**
 * The device identity the sign-in client is given when the core graph is created.
 */
interface DeviceIdProvider
