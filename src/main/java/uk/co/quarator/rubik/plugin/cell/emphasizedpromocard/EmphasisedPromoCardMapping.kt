/*
 * Turns a StoryPromo into a cell view model. Promos styled as emphasised promo cards are built
 * here into an EmphasisedPromoCardViewModel, and every other style goes to StoryMapperHelper. The
 * card's timestamp, image and click intent come from the promo's fields. toSizingMethod converts
 * the image sizing method one-to-one from the use-case types into the card's own types, and
 * returns NoWidth for anything it does not match.
 */
@file:JvmName("EmphasisedPromoCardMapping")

package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard

import timber.log.Timber
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperHelper
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.LastUpdated
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.ExactWidth
import uk.co.quarator.rubik.usecases.model.ImageSizingMethod
import uk.co.quarator.rubik.usecases.model.Legacy
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.SpecificWidths
import uk.co.quarator.rubik.usecases.model.StoryPromo
import uk.co.quarator.rubik.usecases.model.WidthMultipleOf

fun StoryPromo.toViewModel(imageTransformer: ImageTransformer): CellViewModel {
    val model: CellViewModel

    if (this.style == StoryPromo.Style.EMPHASISED_PROMO_CARD) {
        // A null updated value maps to NoTimestamp; otherwise the timestamp is paired with the
        // promo's language code.
        val lastUpdated = this.updated?.let {
            LastUpdated.Timestamp(it, this.languageCode)
        } ?: LastUpdated.NoTimestamp

        // No image or no image source gives a null image, and the card then shows none.
        val image = this.image?.source?.let {
            // The alt text comes from the image metadata and can be null even when a source
            // exists.
            Image(
                    url = it.url,
                    aspectRatio = it.aspectRatio,
                    contentDescription = this.image?.metadata?.altText
            )
        }
        // Tapping the card gives a CARD action that carries the promo's link as its payload.
        model = EmphasisedPromoCardViewModel(
                title = this.text,
                image = image,
                lastUpdated = lastUpdated,
                cardIntent = ItemClickIntent(
                        action = Action.CARD,
                        payload = this.link
                ),
                imageSizingMethod = toSizingMethod(this.image?.source?.sizingMethod)
        )
    } else {
        // The image transformer is used only on this path; the emphasised card keeps the raw image
        // URL.
        model = StoryMapperHelper(imageTransformer).toCellViewModel(this)
    }

    return model
}

fun toSizingMethod(sizingMethod: ImageSizingMethod?): EmphasisedImageSizingMethod {
    return when(sizingMethod) {
        is NoWidth -> EmphasisedImageSizingMethod.NoWidth
        is Legacy -> EmphasisedImageSizingMethod.Legacy(expectsWidth = sizingMethod.expectsWidth, supportedWidths = sizingMethod.supportedWidths)
        is SpecificWidths -> EmphasisedImageSizingMethod.SpecificWidths(widthToken = sizingMethod.widthToken, widths = sizingMethod.widths)
        is WidthMultipleOf -> EmphasisedImageSizingMethod.WidthMultipleOf(widthToken = sizingMethod.widthToken, multipleOf = sizingMethod.multipleOf)
        is ExactWidth -> EmphasisedImageSizingMethod.ExactWidth(widthToken = sizingMethod.widthToken)
        else -> {
            // A null sizing method also lands here because no is-check matches null. A promo
            // without an image source therefore logs this warning and gets NoWidth.
            Timber.w("ABL Autogen. ImageSizingMethod not recognized, returning NoWidth")
            EmphasisedImageSizingMethod.NoWidth
        }
    }
}
