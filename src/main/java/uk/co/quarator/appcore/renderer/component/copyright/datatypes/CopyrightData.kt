package uk.co.quarator.appcore.renderer.component.copyright.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** The copyright line of a page, for the given year. */
data class CopyrightData(
    val year: Int,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content
