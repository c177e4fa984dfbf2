package uk.co.quarator.rubik.content.badge

import kotlinx.parcelize.Parcelize

/**
 * The badge of a live promo, with its text.
 */
@Parcelize
data class LiveBadge(val text: String) : Badge
