package uk.co.quarator.authtoolkit

/**
 * A sign-in service feature's availability as its flagpole reports it; GREEN is available.
 */
enum class FlagpoleState {
    GREEN,

    /** The feature is switched off at the service. */
    RED
}
