/*
 * Data model for one icon-and-text row, passed around through the shared Content type.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * As a data class, equals and hashCode cover all five fields, and copy can change any one of them;
 * link is the only nullable field.
 */
data class IconTextRowData(
    val text: String,
    val icon: ImageType,
    val link: Link?,
    val verticalOuterSpacing: Spacing,
    val horizontalOuterSpacing: Spacing,
) : Content
