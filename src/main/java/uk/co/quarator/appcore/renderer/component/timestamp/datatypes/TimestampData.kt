package uk.co.quarator.appcore.renderer.component.timestamp.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/** When a page was last updated. */
data class TimestampData(
    val lastUpdated: LastUpdated,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
