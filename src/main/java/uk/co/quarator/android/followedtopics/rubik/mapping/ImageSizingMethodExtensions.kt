/*
 * Translates a schema image sizing method into the matching rubik sizing method, copying its width
 * token, width lists and bounds field by field. The schema type is imported under an alias because
 * both libraries use the name ImageSizingMethod.
 */
package uk.co.quarator.android.followedtopics.rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod as AblImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.WidthMultipleOf
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.UnsupportedMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

/**
 * Each branch relies on the smart cast to reach the typed mapper below, and a sizing type not
 * listed becomes UnsupportedMethod.
 */
internal fun AblImageSizingMethod.toEntity(): ImageSizingMethod {
    return when (this) {
        is ExactWidth -> toEntity()
        is Legacy -> toEntity()
        is NoWidth -> toEntity()
        is SpecificWidths -> toEntity()
        is WidthMultipleOf -> toEntity()
        else -> UnsupportedMethod
    }
}

internal fun ExactWidth.toEntity() = ExactWidthMethod(widthToken)

internal fun Legacy.toEntity() = LegacyMethod(expectsWidth, supportedWidths)

/**
 * NoWidth carries no fields, so it maps to the single NoWidthMethod value.
 */
internal fun NoWidth.toEntity() = NoWidthMethod

internal fun SpecificWidths.toEntity() = SpecificWidthsMethod(widthToken, widths)

/**
 * multipleOf, min and max are copied in that order without adjustment.
 */
internal fun WidthMultipleOf.toEntity() = WidthMultipleOfMethod(widthToken, multipleOf, min, max)
