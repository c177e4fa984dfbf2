/*
 * RecyclerView helpers that find which item sits nearest the centre and produce a smoothed
 * scroll-state stream. getCentreAdapterPosition builds LayoutItems for the first and last visible
 * rows, measured by how far they stick out of the list. It adds the first fully visible row, then
 * picks the least clipped one. onScrollStateChanged drops settling events and holds back idle
 * briefly. Small text and visibility helpers follow.
 */
package uk.co.quarator.rubik.plugin.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Pixels clipped above the top edge, even though the value is stored as percentOverlap: top -30
 * gives 30, while top 10 gives 0.
 */
private val topOverlap: (RecyclerView, View) -> Int = { _, v -> abs(v.top.coerceAtMost(0)) }
/**
 * Pixels clipped below, measured against the list's own height: a view bottom of 1100 in a
 * 1000-pixel list gives 100.
 */
private val bottomOverlap: (RecyclerView, View) -> Int = { r, v ->
    val recyclerHeight = r.bottom - r.top
    (v.bottom - recyclerHeight).coerceAtLeast(0)
}

/**
 * The first fully visible row is added only when its position is not already one of the edge rows,
 * so no position appears twice.
 */
fun RecyclerView.getActiveItems(layoutManager: LinearLayoutManager): List<LayoutItem> = mutableListOf<LayoutItem>().apply {
    addAll(getEdgeItems(layoutManager))

    getFirstCompletelyVisibleItem(layoutManager)?.let { firstCogerItem ->
        val elementAlreadyInList = indexOfFirst { it.position == firstCogerItem.position } != -1
        if (!elementAlreadyInList) {
            add(firstCogerItem)
        }
    }
}

internal fun RecyclerView.getCentreAdapterPosition(linearLayoutManager: LinearLayoutManager): Int {
    val activeItems = getActiveItems(linearLayoutManager)
    // At either end of the list the end item wins outright, before any overlap comparison.
    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == 0) return 0

    val lastCompletelyVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
    if (lastCompletelyVisibleItem == linearLayoutManager.itemCount - 1) return linearLayoutManager.itemCount - 1

    if (activeItems.isEmpty()) return RecyclerView.NO_POSITION
    val centeredCoger = activeItems
            .sortedBy { it.percentOverlap }[0]
    // If the view holder cannot be found, the result falls back to adapter position 0.
    return findViewHolderForLayoutPosition(centeredCoger.position)?.adapterPosition ?: 0
}

private fun getFirstCompletelyVisibleItem(layoutManager: LinearLayoutManager): LayoutItem? {
    val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    // no items are completely visible
    if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) return null

    // the first completely visible view has no overlap
    val view = layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition)!!
    val percentOverlap = 0

    return LayoutItem(view, firstCompletelyVisibleItemPosition, percentOverlap)
}

private fun RecyclerView.getEdgeItems(layoutManager: LinearLayoutManager): List<LayoutItem> =
        listOfNotNull(
                createLayoutItem(layoutManager, layoutManager.findFirstVisibleItemPosition(), topOverlap),
                createLayoutItem(layoutManager, layoutManager.findLastVisibleItemPosition(), bottomOverlap)
        )

private fun RecyclerView.createLayoutItem(
        layoutManager: LinearLayoutManager,
        position: Int,
        overlap: (RecyclerView, View) -> Int
): LayoutItem? =
        layoutManager.findViewByPosition(position)?.let { view ->
            val percentOverlap = overlap(this, view)
            LayoutItem(view, position, percentOverlap)
        }

private fun Int.isNotSettling(): Boolean = this != RecyclerView.SCROLL_STATE_SETTLING

// the idle state is held back so that it is debounced by a quickly following scroll
private fun Int.delayIfIdle(): Observable<Int> {
    return if (this == RecyclerView.SCROLL_STATE_IDLE) {
        Observable.just(this).delay(200, TimeUnit.MILLISECONDS)
    } else {
        Observable.just(this)
    }
}

/**
 * Settling is filtered out, and non-idle states pass at once. An idle state waits 200 ms and is
 * dropped if another state arrives first. distinctUntilChanged then removes repeats: DRAGGING,
 * SETTLING, IDLE becomes DRAGGING, then IDLE after 200 ms.
 */
internal fun RecyclerView.onScrollStateChanged(): Observable<Int> =
        scrollStateChanges()
                .filter(Int::isNotSettling)
                .debounce(Int::delayIfIdle)
                .distinctUntilChanged()

fun MaterialTextView.setTextIfNot(textToSet: CharSequence) {
    // Setting the text only when it differs avoids needless relayouts when the same value is bound
    // again.
    if (text != textToSet) {
        text = textToSet
    }
}

/**
 * False maps to GONE rather than INVISIBLE, so the view gives up its layout space.
 */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
