/*
 * Turns schema link buttons into either a call-to-action entity or a link-button entity. The CTA
 * form gives null without a destination URL, while the link-button form always succeeds through
 * Link.toEntity.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product
import uk.co.quarator.nswapps.rubikcontent.LinkButton as RubikLinkButton
import uk.co.quarator.rubik.content.CTA as RubikCta
import uk.co.quarator.rubik.content.Product as RubikProduct

internal fun LinkButton.toCtaEntity(): RubikCta? {
    // Only the first destination's url is used, and later destinations are ignored.
    val url = link.destinations.firstOrNull()?.url ?: return null

    return RubikCta(
        url = url,
        title = title,
        product = when (product) {
            null -> null
            Product.IPLAYER -> RubikProduct.IPlayer
            Product.NEWS -> RubikProduct.News
            Product.SOUNDS -> RubikProduct.Sounds
            Product.SPORT -> RubikProduct.Sport
            Product.WEATHER -> RubikProduct.Weather
            Product.BITESIZE -> RubikProduct.Bitesize
        }
    )
}

internal fun LinkButton.toEntity(): RubikLinkButton {
    return RubikLinkButton(title = title, link = link.toEntity())
}

internal fun List<LinkButton>.toEntity() = map(LinkButton::toEntity)
