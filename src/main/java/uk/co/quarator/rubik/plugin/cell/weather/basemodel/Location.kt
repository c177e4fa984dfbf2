/*
 * Pairs a place name with whether it is the current location.
 */
package uk.co.quarator.rubik.plugin.cell.weather.basemodel

data class Location(val name: String,
                    val isCurrentLocation: Boolean)
