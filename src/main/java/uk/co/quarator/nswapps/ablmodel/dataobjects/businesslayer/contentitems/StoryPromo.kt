/*
 * A content item promoting one story. Style picks one of four card kinds, and text, language code
 * and link are required. The subtext, token, update time, attribution, image and badges may be
 * null. useContentCards defaults to false when omitted; SimpleCollection carries a flag of the
 * same name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    val subtext: String?,
    val uasToken: String?,
    val updatedInstant: Instant?,
    val attribution: Attribution?,
    val image: Image?,
    val badges: List<Badge>?,
    val useContentCards: Boolean = false
) : ContentItem {
    enum class Style {
        LARGE_PROMO_CARD,
        SMALL_HORIZONTAL_PROMO_CARD,
        PORTRAIT_PROMO_CARD,
        TEXT_PROMO_CARD
    }
}
