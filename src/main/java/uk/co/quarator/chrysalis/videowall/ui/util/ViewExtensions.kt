/*
 * Holds RecyclerView helpers: doOnScrolled runs a callback once scrolling settles, and
 * findCenterPosition finds the adapter position of the child whose centre is closest to the middle
 * of the vertical space.
 */
package uk.co.quarator.chrysalis.videowall.ui.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal fun RecyclerView.doOnScrolled(onScrolled: (() -> Unit)): Disposable {
    // Debounce passes a state only after 200 ms with no newer one, so brief idle moments between
    // flings are dropped.
    return scrollStateChanges()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onScrollIdle(onScrolled), ::logError)
}

private fun onScrollIdle(function: () -> Unit) = { idleState: Int? ->
    if (idleState == RecyclerView.SCROLL_STATE_IDLE) {
        function()
    }
}

fun LinearLayoutManager.findCenterPosition(): Int {
    // Always measures along the vertical axis, whatever the manager's orientation.
    val orientationHelper = OrientationHelper.createVerticalHelper(this)
    if (childCount == 0) {
        return RecyclerView.NO_POSITION
    }
    // Example: top padding 20 and totalSpace 1000 give a midpoint of 520.
    val midpoint: Int = orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2
    val childCount: Int = childCount
    var closestChild: View? = null
    var absClosest = Integer.MAX_VALUE

    for (i in 0 until childCount) {
        val child: View? = getChildAt(i)
        val childCenter: Int = (orientationHelper.getDecoratedStart(child)
                + orientationHelper.getDecoratedMeasurement(child) / 2)
        val absDistance = Math.abs(childCenter - midpoint)
        // Strict less-than keeps the earlier child on a tie, so centres at 420 and 620 around a
        // midpoint of 520 pick the first.
        if (absDistance < absClosest) {
            absClosest = absDistance
            closestChild = child
        }
    }
    return if (closestChild != null) {
        getPosition(closestChild)
    } else RecyclerView.NO_POSITION
}

private fun logError(it: Throwable) = Timber.e(it)
