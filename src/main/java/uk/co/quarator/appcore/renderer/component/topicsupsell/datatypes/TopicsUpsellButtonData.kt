package uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** The upsell's button: its label and the link a tap opens. */
data class TopicsUpsellButtonData(
    val text: String,
    val link: Link,
)
