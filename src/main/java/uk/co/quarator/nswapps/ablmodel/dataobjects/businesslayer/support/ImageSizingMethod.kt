package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * How an image url is turned into one of a given width (see corearch.utils.transform).
 */
sealed class ImageSizingMethod {
    data class ExactWidth(val widthToken: String) : ImageSizingMethod()
    data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizingMethod()
    data class WidthMultipleOf(val widthToken: String, val multipleOf: Int, val min: Int?, val max: Int?) : ImageSizingMethod()
    data class Legacy(val expectsWidth: Boolean, val supportedWidths: List<Int>?) : ImageSizingMethod()
    data object NoWidth : ImageSizingMethod()
}
