/*
 * Provides view helpers for a vertical list screen: visibility toggles, a smoothed scroll-state
 * stream, choosing the list item nearest the centre, and fading the app bar together with the
 * system bars. getCentreAdapterPosition asks getActiveItems for candidates. getActiveItems joins
 * the partly visible edge items built by getEdgeItems and createLayoutItem with the first
 * completely visible item, and the candidate with the least clipping wins. tint reacts to each
 * offset change by passing the bar's alpha to setStatusBarColour, which scales the colour through
 * dimColour.
 */
package uk.co.quarator.rubik.videowall.util

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import uk.co.quarator.rubik.videowall.R

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

// Settling states are ignored and idle is only reported after a short delay
fun RecyclerView.onScrollStateChanged(): Observable<Int> = scrollStateChanges()
        .filter { state -> state != SCROLL_STATE_SETTLING }
        .switchMap(Function<Int, Observable<Int>> { state ->
            Observable.just(state).run {
                when (state) {
                    // If a drag arrives within 200 ms, switchMap drops the pending idle, so a
                    // quickly resumed drag reports no idle. distinctUntilChanged then removes
                    // repeats such as idle followed by idle.
                    SCROLL_STATE_IDLE -> this.delay(200, TimeUnit.MILLISECONDS)
                    else -> this
                }
            }
        })
        .distinctUntilChanged()


internal fun RecyclerView.getCentreAdapterPosition(linearLayoutManager: LinearLayoutManager): Int {
    val activeItems = getActiveItems(linearLayoutManager)

    return when {
        // When the last fully visible item is index 0, the list is at its start and centres on 0.
        linearLayoutManager.findLastCompletelyVisibleItemPosition() == 0 -> 0
        // At the end of the list the last item is chosen. With an empty adapter itemCount - 1 is
        // -1, which equals the NO_POSITION the manager reports, so -1 is returned.
        linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1 -> linearLayoutManager.itemCount - 1
        activeItems.isEmpty() -> NO_POSITION
        else -> {
            // Sorting ascending by overlapFraction puts the least clipped item first. For example,
            // a top item clipped 50 of 200 px (0.25) loses to a fully visible item (0).
            activeItems
                    .sortedWith(Comparator { item, other -> compareValues(item.overlapFraction, other.overlapFraction) })[0]
                    .let {
                        // Converts the layout position to an adapter position. If no view holder
                        // exists for it, the result falls back to 0.
                        findViewHolderForLayoutPosition(it.position)?.adapterPosition
                    }
                    ?: 0
        }
    }
}

// How far an item reaches above the top of the list
private val topOverlap: (RecyclerView, View) -> Int = { _, v -> Math.abs(Math.min(v.top, 0)) }

// How far an item reaches below the bottom of the list
private val bottomOverlap: (RecyclerView, View) -> Int = { r, v -> Math.max(v.bottom - (r.bottom - r.top), 0) }

/**
 * The first visible item is measured above the top and the last below the bottom. Items without a
 * view are dropped.
 */
private fun getEdgeItems(view: RecyclerView, manager: LinearLayoutManager) = listOfNotNull(
        createLayoutItem(view, manager, manager.findFirstVisibleItemPosition(), topOverlap),
        createLayoutItem(view, manager, manager.findLastVisibleItemPosition(), bottomOverlap)
)

// Fades the app bar as it scrolls away and dims the system bars to match
fun AppBarLayout.tint() {
    addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The offset runs from 0 down to minus the height, so alpha falls from 1 to 0. For
            // example, a height of 200 and an offset of -50 give 0.75.
            appBarLayout.alpha = (appBarLayout.height.toFloat() + verticalOffset) / appBarLayout.height
            if (this@tint.context is AppCompatActivity) {
                (this@tint.context as AppCompatActivity).setStatusBarColour(
                        ContextCompat.getColor(this@tint.context, R.color.bbc_ebon),
                        this@tint.alpha
                )
            }
        }

    })
}

fun AppCompatActivity.setStatusBarColour(colour: Int, alpha: Float) {
    // Status and navigation bar colours can only be set from Lollipop on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val dimmedCol = dimColour(colour, alpha)
        window.statusBarColor = dimmedCol
        window.navigationBarColor = dimmedCol
    }
}

private fun dimColour(colour: Int, alpha: Float): Int {
    // Only the RGB channels are scaled, and the original alpha channel is kept. For example, red
    // 200 at alpha 0.75 becomes 150.
    val a = Color.alpha(colour)
    val r = Math.max((alpha * Color.red(colour)).toInt(), 0)
    val g = Math.max((alpha * Color.green(colour)).toInt(), 0)
    val b = Math.max((alpha * Color.blue(colour)).toInt(), 0)
    return Color.argb(a, r, g, b)
}

internal fun RecyclerView.getActiveItems(layoutManager: LinearLayoutManager): List<LayoutItem> {
    val items = ArrayList<LayoutItem>()
    items.addAll(getEdgeItems(this, layoutManager))
    // The first fully visible item joins with zero overlap unless an edge item already has that
    // position.
    firstCompletelyVisibleItem(layoutManager)?.let { item ->
        if (items.indexOfFirst { it.position == item.position } == -1) {
            items.add(item)
        }
    }
    return items
}

/**
 * Returns null when the manager has no view for the position, which lets listOfNotNull discard it.
 */
private fun createLayoutItem(view: RecyclerView, manager: LinearLayoutManager, position: Int, function: (RecyclerView, View) -> Int): LayoutItem? {
    val itemView = manager.findViewByPosition(position)
    val overlap = itemView ?. let { function(view, it) }

    return if (itemView != null && overlap != null) {
        LayoutItem(itemView, position, overlap)
    } else {
        null
    }
}

private fun firstCompletelyVisibleItem(manager: LinearLayoutManager) =
        with(manager.findFirstCompletelyVisibleItemPosition()) {
            if (this != NO_POSITION) {
                // Zero overlap gives this item the lowest possible overlapFraction.
                LayoutItem(manager.findViewByPosition(this)!!, this, 0)
            } else {
                null
            }
        }
