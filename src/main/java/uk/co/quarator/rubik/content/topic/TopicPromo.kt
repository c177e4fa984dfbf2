/*
 * Declares the values each topic promo supplies; only languageCode, text and link are non-null,
 * and every other value may be absent.
 */
package uk.co.quarator.rubik.content.topic

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

/**
 * A promo of a topic's page.
 */
abstract class TopicPromo : Content {
    abstract val languageCode: String
    abstract val text: String
    abstract val subText: String?
    abstract val timestamp: Long?
    abstract val image: Image?
    abstract val link: Link
    /**
     * The Topic carries its own optional Link, distinct from link above.
     */
    abstract val topic: Topic?
    abstract val media: MediaType?
    abstract val badge: TitleBadge?
}
