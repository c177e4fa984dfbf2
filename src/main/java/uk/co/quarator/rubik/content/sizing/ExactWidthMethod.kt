package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

/**
 * The URL names one exact width: [widthToken] in it is replaced by the width wanted.
 */
@Parcelize
data class ExactWidthMethod(val widthToken: String) : ImageSizingMethod
