package uk.co.quarator.android.optimizely

/**
 * The app's Optimizely flags; the constant's name is the flag key. featureEnabledVariations lists,
 * in order, the variations in which the feature is on (e.g. the My News tab each one opens on).
 */
enum class Flag(val featureEnabledVariations: List<String> = emptyList()) {
    ContentCardExperiment,
    ContentCardExperimentAA,
    MyTopicsAA,
    MyTopicsOwnTab(listOf("treatment1", "treatment2")),
    MyTopicsRemoveLatest,
    MyTopicsTopicChipCarousel,
    NewSearch
}
