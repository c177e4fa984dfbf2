package uk.co.quarator.smpan

interface SMP : SMPCommandable, SMPObservable, SMPUserInterface {
    /**
     * These are compile-time constants, so callers inline their values when they are built.
     */
    object PlayerMetadata {
        /** Name of SMP Component  */
        const val PLAYER_NAME = "SMP-AN"

        /** Semantic version of SMP Component  */
        const val VERSION = "51.0.1"
    }
}
