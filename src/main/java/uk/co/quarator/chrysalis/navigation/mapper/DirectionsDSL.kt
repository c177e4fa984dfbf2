package uk.co.quarator.chrysalis.navigation.mapper

/**
 * Marks the builders of the navigation directions DSL, so an inner block cannot reach an outer
 * builder's members by accident.
 */
@DslMarker
annotation class DirectionsDSL
