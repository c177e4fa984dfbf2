package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * A sizing method this version does not know; the URL is used as it is.
 */
@Parcelize
object UnsupportedMethod : ImageSizingMethod
