package uk.co.quarator.chrysalis.core.accessibility

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import javax.inject.Inject

/**
 * Reads the user's accessibility settings.
 */
class AccessibilityHelper @Inject constructor(private val context: Context) {

    /**
     * How long content that hides or acts by itself (with controls and icons) should stay, as the
     * user's "time to take action" setting asks; [originalTimeoutMs] where that setting is absent.
     */
    fun recommendedTimeout(originalTimeoutMs: Int): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return originalTimeoutMs
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return originalTimeoutMs
        return manager.getRecommendedTimeoutMillis(
            originalTimeoutMs,
            AccessibilityManager.FLAG_CONTENT_CONTROLS or AccessibilityManager.FLAG_CONTENT_ICONS,
        )
    }
}
