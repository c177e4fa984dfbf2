/*
 * Makes a view present itself to accessibility services as an image with the given description.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Lets a screen reader read [view] as an image described by [description].
 */
internal fun setAccessibilityDelegate(view: View, description: String) {
    view.contentDescription = description
    // Marking the view as important keeps accessibility services from skipping it.
    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The node keeps the base class's info but reports ImageView as its class name, so the
            // view is announced as an image whatever its real type.
            info.className = ImageView::class.java.name
        }
    })
}
