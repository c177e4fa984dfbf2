/*
 * Adapts the AndroidX swipe-refresh widget to SwipeRefreshView, handing refresh listeners to the
 * widget itself.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.content.Context
import android.util.AttributeSet

class AndroidSwipeRefreshLayout : androidx.swiperefreshlayout.widget.SwipeRefreshLayout, SwipeRefreshView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Delegates to the base setter, so the widget's pull gesture calls the listener.
     */
    override fun setOnRefreshCustomListener(listener: OnRefreshListener) {
        super.setOnRefreshListener(listener)
    }

    // Progress updates are not reported by this implementation
    override fun setOnProgressListener(listener: SwipeRefreshLayout.OnProgressListener) {}
}
