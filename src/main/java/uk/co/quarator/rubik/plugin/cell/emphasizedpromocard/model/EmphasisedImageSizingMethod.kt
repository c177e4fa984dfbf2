/*
 * Five closed ways to size an emphasised image's width, each but NoWidth carrying its data, so a
 * when expression over them needs no else branch.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model

sealed class EmphasisedImageSizingMethod {
    /**
     * A null supportedWidths is a distinct case from an empty list.
     */
    data class Legacy(val expectsWidth: Boolean, val supportedWidths: List<Int>?) : EmphasisedImageSizingMethod()
    object NoWidth : EmphasisedImageSizingMethod()
    data class ExactWidth(val widthToken: String) : EmphasisedImageSizingMethod()
    data class SpecificWidths(val widthToken: String, val widths: List<Int>) : EmphasisedImageSizingMethod()
    data class WidthMultipleOf(val widthToken: String, val multipleOf: Int) : EmphasisedImageSizingMethod()
}
