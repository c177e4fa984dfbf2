package uk.co.quarator.rubik.medianotification.ui

import android.app.Activity
import android.os.Bundle

/**
 * Opened by a tap on the media notification. It shows nothing and closes at once, so the user
 * lands back on the app's screen beneath it, where the media plays.
 */
class MediaNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
