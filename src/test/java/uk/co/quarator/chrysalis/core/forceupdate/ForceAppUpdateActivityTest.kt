/*
 * Launches the force-update activity under Robolectric, clicks its update button, and checks that
 * it starts a VIEW intent for the store page of the activity's own package.
 */
package uk.co.quarator.chrysalis.core.forceupdate

import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.R

/** Job: the force-update screen sends the user to the app's store page. */
@RunWith(RobolectricTestRunner::class)
class ForceAppUpdateActivityTest {
    @Test
    fun updateButtonOpensTheStorePage() {
        val activity = Robolectric.buildActivity(ForceAppUpdateActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.force_app_update_button).performClick()
        // The shadow records started intents instead of launching them. This returns the next one
        // recorded.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${activity.packageName}", started.dataString)
    }
}
