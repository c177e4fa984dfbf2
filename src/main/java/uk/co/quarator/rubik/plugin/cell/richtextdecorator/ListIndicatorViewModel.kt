package uk.co.quarator.rubik.plugin.cell.richtextdecorator

/**
 * The symbol shown before a rich text that is a list item (a bullet or its number).
 */
data class ListIndicatorViewModel(val indicatorSymbol: String)
