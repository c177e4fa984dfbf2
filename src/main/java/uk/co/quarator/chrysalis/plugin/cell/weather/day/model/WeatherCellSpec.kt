/*
 * Layout spec for the weather cell that resolves three margin dimensions once, at construction,
 * into edge offsets and combines them into the cell's padding. Edge-to-edge starts off false.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class WeatherCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    val topMargin = EdgeOffset.of(dimensionResolver.resolve(
        R.dimen.weather_layout_margin_top))
    val bottomMargin = EdgeOffset.of(dimensionResolver.resolve(
        R.dimen.weather_layout_margin_bottom))
    val sideMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.weather_layout_margin))
    /**
     * sideMargin fills both the second and fourth arguments, so one dimension sets two edges.
     */
    override val padding = Padding(topMargin, sideMargin, bottomMargin, sideMargin)
    override var edgeToEdge: Boolean = false
}
