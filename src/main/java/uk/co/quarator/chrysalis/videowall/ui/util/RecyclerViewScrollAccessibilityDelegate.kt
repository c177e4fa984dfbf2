/*
 * Nudges a vertical list by one pixel when an accessibility scroll event arrives while the list is
 * idle and a different item sits nearest the centre. The centre item comes from the
 * LinearLayoutManager extension. lastPos limits the nudge to once per newly centred item.
 */
package uk.co.quarator.chrysalis.videowall.ui.util

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

class RecyclerViewScrollAccessibilityDelegate(recyclerView: RecyclerView) : RecyclerViewAccessibilityDelegate(recyclerView) {

    var lastPos = RecyclerView.NO_POSITION

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        if (host is RecyclerView) {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                if (host.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = host.findCenterPosition()
                    // For example, centres 3, 3, 5 give nudges on 3 and 5 only; NO_POSITION never
                    // nudges and never resets lastPos.
                    if ((position != RecyclerView.NO_POSITION) && (lastPos != position)) {
                        lastPos = position

                        // Nudge the list by one pixel once a new item is centred
                        host.smoothScrollBy(0, 1)
                    }
                }
            }
        }
    }

    private fun RecyclerView.findCenterPosition(): Int {
        val layoutManager = this.layoutManager as? LinearLayoutManager
        return layoutManager?.findCenterPosition() ?: RecyclerView.NO_POSITION
    }
}
