package uk.co.quarator.appcore.renderer.shared.datatypes

/** A badge shown above a title, e.g. LIVE. */
data class TitleBadge(val type: TitleBadgeType, val title: String)
