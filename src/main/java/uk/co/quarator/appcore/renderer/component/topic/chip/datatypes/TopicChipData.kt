package uk.co.quarator.appcore.renderer.component.topic.chip.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/** A topic as a chip with its picture; a tap opens the topic. */
data class TopicChipData(
    val title: String,
    val image: ImageType,
    val link: Link,
) : Content
