/*
 * Builds a promo card entity from a story promo, choosing the card class by the promo's style.
 * Every card variant receives the same text, link, subtext, attribution, image, badges and token
 * fields, and each nested value is converted by its own toEntity. The small horizontal and large
 * cards also take a language code, an update time and a fixed false final argument. Styles without
 * a matching branch fall back to an unsupported card that still carries the shared fields.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.rubikcontent.promos.LargePromoCard
import uk.co.quarator.nswapps.rubikcontent.promos.PortraitPromoCard
import uk.co.quarator.nswapps.rubikcontent.promos.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.UnsupportedPromoCard

fun StoryPromo.toEntity(): PromoCard {
    // The style is matched against four constants, and any other value goes to
    // toUnsupportedPromoCard.
    return when (this.style) {
        StoryPromo.Style.TEXT_PROMO_CARD -> {
            toTextOnlyPromoCard()
        }
        StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> {
            toSmallHorizontalPromoCard()
        }
        StoryPromo.Style.LARGE_PROMO_CARD -> {
            toLargePromoCard()
        }
        StoryPromo.Style.PORTRAIT_PROMO_CARD -> {
            toPortraitPromoCard()
        }
        else -> {
            toUnsupportedPromoCard()
        }
    }
}

/**
 * A missing attribution or image stays null, while missing badges become an empty list, so the
 * card built here never holds a null badge list.
 */
fun StoryPromo.toTextOnlyPromoCard(): TextOnlyPromoCard {
    return TextOnlyPromoCard(
        text = text,
        link = link.toEntity(),
        subtext = subtext,
        attribution = attribution?.toEntity(),
        image = image?.toEntity(),
        badges = badges?.map { it.toEntity() } ?: emptyList(),
        uasToken = uasToken
    )
}

fun StoryPromo.toSmallHorizontalPromoCard(): SmallHorizontalPromoCard {
    // Passes updatedMillis as the card's updated value. The trailing false is given positionally
    // after the named arguments.
    return SmallHorizontalPromoCard(
        languageCode = languageCode,
        updated = updatedMillis,
        text = text,
        link = link.toEntity(),
        subtext = subtext,
        attribution = attribution?.toEntity(),
        image = image?.toEntity(),
        badges = badges?.map { it.toEntity() } ?: emptyList(),
        uasToken = uasToken,
        false
    )
}

fun StoryPromo.toLargePromoCard(): LargePromoCard {
    return LargePromoCard(
        languageCode = languageCode,
        updated = updatedMillis,
        text = text,
        link = link.toEntity(),
        subtext = subtext,
        attribution = attribution?.toEntity(),
        image = image?.toEntity(),
        badges = badges?.map { it.toEntity() } ?: emptyList(),
        uasToken = uasToken,
        false
    )
}

fun StoryPromo.toPortraitPromoCard(): PortraitPromoCard {
    return PortraitPromoCard(
        text = text,
        link = link.toEntity(),
        subtext = subtext,
        attribution = attribution?.toEntity(),
        image = image?.toEntity(),
        badges = badges?.map { it.toEntity() } ?: emptyList(),
        uasToken = uasToken
    )
}

fun StoryPromo.toUnsupportedPromoCard(): UnsupportedPromoCard {
    return UnsupportedPromoCard(
        text = text,
        link = link.toEntity(),
        subtext = subtext,
        attribution = attribution?.toEntity(),
        image = image?.toEntity(),
        badges = badges?.map { it.toEntity() } ?: emptyList(),
        uasToken = uasToken
    )
}
