package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Where a scroller stands: the visible items, the last scroll direction, whether that was the
 * user's first forward scroll, whether the end is shown, and how far along it is (0 to 1).
 */
data class ScrollInfo(
    val firstVisibleIndex: Int = 0,
    val lastVisibleIndex: Int = 0,
    val direction: Direction = Direction.None,
    val isFirstScroll: Boolean = false,
    val isLastItemVisible: Boolean = false,
    val positionFraction: Float = 0f,
) {
    enum class Direction { None, Forward, Backward }
}
