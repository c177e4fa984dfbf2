package uk.co.quarator.appcore.renderer.component.headline.datatypes

import uk.co.quarator.appcore.renderer.component.byline.datatypes.BylineData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/** An article's headline with its topic above, and its last update and byline below. */
data class HeadlineData(
    val title: String,
    val topic: Topic?,
    val lastUpdated: LastUpdated?,
    val byline: BylineData?,
    val horizontalOuterSpacing: Spacing,
    val topOuterSpacing: Spacing,
    val bottomOuterSpacing: Spacing,
) : Content
