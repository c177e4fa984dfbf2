/*
 * Wraps the single profiles list URL in a data class value.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaProfilesEndpoints(
    val profilesListUrl: String
)
