package uk.co.quarator.appcore.renderer.component.listitem.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** One list item: its leading icon, headline, optional supporting line and optional link. */
data class ListItemData(
    val icon: ImageType,
    val headlineText: String,
    val supportingText: String?,
    val link: Link?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
