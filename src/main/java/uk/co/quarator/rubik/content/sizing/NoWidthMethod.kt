package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * The URL takes no width; it is used as it is.
 */
@Parcelize
object NoWidthMethod : ImageSizingMethod
