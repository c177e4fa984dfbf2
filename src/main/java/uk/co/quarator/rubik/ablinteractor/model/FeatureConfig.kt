/*
 * Holds a feature's enabled flag together with its whiteListedIds string map.
 */
package uk.co.quarator.rubik.ablinteractor.model

data class FeatureConfig(val isEnabled: Boolean,
                         val whiteListedIds: Map<String, String>)
