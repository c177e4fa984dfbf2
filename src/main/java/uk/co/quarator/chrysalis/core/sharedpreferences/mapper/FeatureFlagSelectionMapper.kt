package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

import uk.co.quarator.chrysalis.core.sharedpreferences.FeatureFlagSelection

/**
 * The selection stored under [value], or null for a value no selection has.
 */
fun FeatureFlagSelection.Companion.of(value: Int): FeatureFlagSelection? =
    FeatureFlagSelection.entries.firstOrNull { it.value == value }
