package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

/**
 * The large promo card's live badge, with its text; it takes the timestamp's place.
 */
data class LiveBadge(val text: String)
