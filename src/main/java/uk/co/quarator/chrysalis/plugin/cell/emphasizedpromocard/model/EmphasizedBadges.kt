package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

/**
 * The emphasised card's badges: the one above the headline and the media badge at its foot.
 */
data class EmphasizedBadges(val topBadge: EmphasizedTopBadge?, val bottomBadge: EmphasizedBottomBadge?)
