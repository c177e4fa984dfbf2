package uk.co.quarator.chrysalis.plugin.cell.model

/**
 * The live badge of a promo card, with its text.
 */
data class LiveBadge(val text: String)
