package uk.co.quarator.chrysalis.core.listener

import android.os.SystemClock
import android.view.View

/**
 * Runs [onClick] for a click unless the previous handled click was less than [intervalMs] ago,
 * so a double tap opens one screen.
 */
class DebounceOnClickListener(
    private val intervalMs: Long = DEFAULT_INTERVAL_MS,
    private val onClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) return
        lastClickTime = now
        onClick.invoke(view)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 1000L
    }
}
