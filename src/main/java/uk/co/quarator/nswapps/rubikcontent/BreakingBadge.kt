package uk.co.quarator.nswapps.rubikcontent

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.badge.Badge

/**
 * The badge of a breaking-news promo, with its text.
 */
@Parcelize
data class BreakingBadge(val text: String) : Badge
