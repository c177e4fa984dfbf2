package uk.co.quarator.appcore.renderer.component.topic.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** The topic header's follow button: what it shows, and the link whose payload names the topic. */
data class FollowButtonData(
    val followButtonState: FollowButtonState,
    val followLink: Link,
)
