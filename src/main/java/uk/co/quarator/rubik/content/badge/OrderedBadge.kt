package uk.co.quarator.rubik.content.badge

import kotlinx.parcelize.Parcelize

/**
 * The badge of a promo's place in an ordered list, with its text.
 */
@Parcelize
data class OrderedBadge(val text: String) : Badge
