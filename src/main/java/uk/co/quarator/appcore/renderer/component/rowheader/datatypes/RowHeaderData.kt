package uk.co.quarator.appcore.renderer.component.rowheader.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The title above a row of content; with a link, the title opens it and ends with a chevron. */
data class RowHeaderData(
    val title: String,
    val link: Link?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
