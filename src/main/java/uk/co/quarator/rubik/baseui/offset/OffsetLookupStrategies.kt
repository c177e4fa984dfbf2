package uk.co.quarator.rubik.baseui.offset

import uk.co.quarator.rubik.plugin.cell.EdgeOffset

/**
 * Lookup the end offset in pixels from an item decoration.
 *
 * @param [index] the index of the item to look up.
 * @param [endIndexList] a list of all of the indexes in this list that are on the end of a view.
 * @param [defaultOffset] the default offset width or height of this view in pixels.
 *
 * @return the required offset in pixels.
 */
internal fun ContentItemDecoration.getEndOffset(
    index: Int,
    endIndexList: List<Int>,
    defaultOffset: Int
): Int {
    var offset = defaultOffset

    val cellSpec = cellSpecs[index]
    val cellSpecOffset = cellSpec.padding.end
    // Branch order sets precedence: an enabled cell spec forces zero even over a custom end
    // padding.
    when {
        cellSpec.isEnabled -> offset = 0
        cellSpecOffset is EdgeOffset.Custom -> offset = cellSpecOffset.value
        // Interior items take half the default so two neighbours add up to one full gap. With a
        // default of 16, each side gets 8, giving a 16 px gap, and the last item keeps 16.
        !endIndexList.contains(index) -> {
            offset /= 2
        }
    }

    return offset
}

/**
 * Lookup the start offset in pixels from an item decoration.
 *
 * @param [index] the index of the item to look up.
 * @param [startIndexList] a list of all of the indexes in this list that are on the start of a view.
 * @param [defaultOffset] the default offset width or height of this view in pixels.
 *
 * @return the required offset in pixels.
 */
internal fun ContentItemDecoration.getStartOffset(
    index: Int,
    startIndexList: List<Int>,
    defaultOffset: Int
): Int {
    var offset = defaultOffset

    val cellSpec = cellSpecs[index]
    val cellSpecOffset = cellSpec.padding.start
    // Same precedence as the end edge: enabled gives 0, then custom, then half the default for
    // non-first items.
    when {
        cellSpec.isEnabled -> offset = 0
        cellSpecOffset is EdgeOffset.Custom -> offset = cellSpecOffset.value
        !startIndexList.contains(index) -> {
            offset /= 2
        }
    }

    return offset
}

/**
 * Lookup the top offset in pixels from an item decoration.
 *
 * @param [index] the index of the item to look up.
 * @param [topIndexList] a list of all of the indexes in this list that are on the top of a view.
 * @param [integer] the default offset width or height of this view in pixels.
 *
 * @return the required offset in pixels.
 */
internal fun ContentItemDecoration.getTopOffset(
    index: Int,
    topIndexList: List<Int>,
    integer: Int?
): Int {
    var offset = 0

    val cellSpecOffset = cellSpecs[index].padding.top
    // A custom top padding wins even when the default is null. Otherwise only items in the top row
    // get the default, and all others get 0.
    when {
        cellSpecOffset is EdgeOffset.Custom -> offset = cellSpecOffset.value
        integer == null -> {}
        topIndexList.contains(index) -> offset = integer
    }

    return offset
}

/**
 * Lookup the bottom offset in pixels from an item decoration.
 *
 * @param index the index of the item to look up.
 * @param defaultOffset the default offset width or height of this view in pixels.
 *
 * @return the required offset in pixels.
 */
internal fun ContentItemDecoration.getBottomOffset(
    index: Int,
    defaultOffset: Int
): Int {
    var offset = 0

    val cellSpecOffset = cellSpecs[index].padding.bottom
    // Every item gets the full default below it unless its cell spec sets a custom bottom padding.
    // Bottom edges are never halved.
    when (cellSpecOffset) {
        is EdgeOffset.Custom -> offset = cellSpecOffset.value
        else -> offset = defaultOffset
    }

    return offset
}
