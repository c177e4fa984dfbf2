/*
 * Translates a schema image sizing method into the matching Rubik sizing method. The dispatcher
 * checks the runtime subtype and hands off to a per-subtype converter, and each converter copies
 * its width fields unchanged. A subtype the dispatcher does not list becomes UnsupportedMethod
 * instead of failing. A new schema subtype therefore needs a new branch here, or it maps to
 * UnsupportedMethod.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.ImageSizingMethod as SchemaImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.WidthMultipleOf
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod as RubikImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.UnsupportedMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

/**
 * Inside each branch the smart cast makes toEntity() resolve to the subtype's own, more specific
 * overload below, not back to this function, so there is no recursion. For example, an ExactWidth
 * value becomes an ExactWidthMethod carrying the same widthToken.
 */
internal fun SchemaImageSizingMethod.toEntity(): RubikImageSizingMethod {
    // Any value matched by none of the five is checks falls to UnsupportedMethod.
    return when (this) {
        is Legacy -> toEntity()
        is ExactWidth -> toEntity()
        is NoWidth -> toEntity()
        is SpecificWidths -> toEntity()
        is WidthMultipleOf -> toEntity()
        else -> UnsupportedMethod
    }
}

internal fun ExactWidth.toEntity(): ExactWidthMethod {
    return ExactWidthMethod(widthToken = widthToken)
}

internal fun Legacy.toEntity(): LegacyMethod {
    return LegacyMethod(
        expectsWidth = expectsWidth,
        supportedWidths = supportedWidths
    )
}

/**
 * NoWidth has nothing to copy, so this returns the single NoWidthMethod object.
 */
internal fun NoWidth.toEntity(): NoWidthMethod {
    return NoWidthMethod
}

internal fun SpecificWidths.toEntity(): SpecificWidthsMethod {
    return SpecificWidthsMethod(
        widthToken = widthToken,
        widths = widths
    )
}

/**
 * multipleOf, min and max pass through unchanged, with no range checks here.
 */
internal fun WidthMultipleOf.toEntity(): WidthMultipleOfMethod {
    return WidthMultipleOfMethod(
        widthToken = widthToken,
        multipleOf = multipleOf,
        min = min,
        max = max
    )
}
