package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

/**
 * The badge above the emphasised card's headline: live, or its place in an ordered list.
 */
sealed class EmphasizedTopBadge {
    data class LiveBadge(val title: String) : EmphasizedTopBadge()
    data class OrderedBadge(val title: String) : EmphasizedTopBadge()
}
