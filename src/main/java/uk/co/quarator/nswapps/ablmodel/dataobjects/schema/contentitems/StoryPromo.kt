/*
 * A promo card for a story, where style, language, text and link are required and every other
 * field is optional. It is both a ContentItem and the success case of StoryPromoOrException, which
 * lets HierarchicalCollection keep decoded promos beside decoding failures in one list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Attribution
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge

@Serializable
@SerialName("StoryPromo")
@Keep
data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    val subtext: String? = null,
    val uasToken: String? = null,
    @SerialName("updated")
    val updatedMillis: Long? = null,
    val attribution: Attribution? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null
) : ContentItem, StoryPromoOrException {

    /**
     * Converts the JSON "updated" milliseconds on each read, so it is null when the value is
     * absent.
     */
    val updatedInstant: Instant?
        get() = updatedMillis?.let { Instant.fromEpochMilliseconds(it) }

    @Serializable
    enum class Style {
        LARGE_PROMO_CARD,
        SMALL_HORIZONTAL_PROMO_CARD,
        PORTRAIT_PROMO_CARD,
        TEXT_PROMO_CARD
    }
}
