package uk.co.quarator.rubik.contentcard

/**
 * A card's badge: its visibility (a View visibility constant) and its text.
 */
data class ContentCardBadge(val isVisible: Int, val badgeText: String?)
