/*
 * Builds FeedbackBuilder through its generated factory with test app info, device info and the
 * application context, then checks the whole string buildUrl returns. The result is the given
 * mailto address followed by subject and body query parts. The body is a prompt line, then a
 * details line naming the device and the app build, and each line ends with a newline.
 */
package uk.co.quarator.chrysalis.settings

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.DeviceInfo
import uk.co.quarator.chrysalis.core.testAppInfo

/** Job: the settings' technical feedback mail names the device and the app build after the user's message. */
@RunWith(RobolectricTestRunner::class)
class FeedbackBuilderTest {

    @Test
    fun mailUrlCarriesSubjectMessageAndDetails() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // buildUrl appends the query to the address it is given, unchanged.
        val url = FeedbackBuilder_Factory.newInstance(testAppInfo(), DeviceInfo(), context).buildUrl("mailto:feedback@example.com")
        // The device part is built from the same Build fields Robolectric reports, so the expected
        // text matches whatever values the test runtime provides.
        val details = "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (build ${Build.DISPLAY}). " +
            "App: edition edition, TEST, version 1.0."
        // The subject and body are compared as plain text, with spaces and newlines as they are,
        // not percent-encoded.
        assertEquals(
            "mailto:feedback@example.com?subject=Headline Mobile App&body=Please tell us what happened:\n$details\n",
            url,
        )
    }
}
