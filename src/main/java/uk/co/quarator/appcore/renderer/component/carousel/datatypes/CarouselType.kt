package uk.co.quarator.appcore.renderer.component.carousel.datatypes

/**
 * How a carousel lays out its items: rows as tall as their content, rows whose height follows the
 * visible items, or a pager with one or two item indents.
 */
sealed class CarouselType {
    data class WrapContentHeight(val childWidth: ChildWidth) : CarouselType()

    data class DynamicHeight(val childWidth: ChildWidth) : CarouselType()

    data class Pager(val indentType: IndentType) : CarouselType() {
        enum class IndentType { Default, Double }
    }
}
