/*
 * Keeps temperature as whole degrees Celsius, so fractions are not stored.
 */
package uk.co.quarator.rubik.plugin.cell.weather.basemodel

data class Temperature(val celsius: Int)
