package featureflag

/**
 * The failure a call gives back while the remote config keeps its feature switched off.
 */
class FeatureDisabledException : Exception()
