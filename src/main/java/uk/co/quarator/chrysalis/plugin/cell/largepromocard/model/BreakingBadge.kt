package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

/**
 * The large promo card's breaking-news badge, with its text.
 */
data class BreakingBadge(val text: String)
