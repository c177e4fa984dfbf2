package uk.co.quarator.appcore.renderer.component.shortformpost.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** A short post: its contents drawn one under another, and an optional share button below. */
data class ShortFormPostData(
    val contents: List<Content>,
    val shareLink: ShareLinkData?,
    val topMargin: Spacing,
    val bottomMargin: Spacing,
) : Content
