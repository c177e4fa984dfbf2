package uk.co.quarator.authtoolkit.autoSignIn.interfaces

interface OsVersionProvider {
    /** The device's Android API level. */
    val getDeviceOsVersion: Int
}
