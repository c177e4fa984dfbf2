package uk.co.quarator.chrysalis.core.sharedpreferences

/**
 * A local override of a feature flag: forced on, forced off, or left to Optimizely. [value] is
 * the stored form.
 */
enum class FeatureFlagSelection(val value: Int) {
    USE_OPTIMIZELY(0),
    ENABLED(1),
    DISABLED(2),
    ;

    companion object
}
