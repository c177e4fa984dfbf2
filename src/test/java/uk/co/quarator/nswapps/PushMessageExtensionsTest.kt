/*
 * Builds push messages from string extras and checks what the extension members of the
 * pushnotifications package read from them. It covers a full message, a malformed style and a
 * message with no extras.
 */
package uk.co.quarator.nswapps

import android.os.Bundle
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.nswapps.pushnotifications.contentId
import uk.co.quarator.nswapps.pushnotifications.imageUrl
import uk.co.quarator.nswapps.pushnotifications.isImageNotification
import uk.co.quarator.nswapps.pushnotifications.isTagged

/** Job: what a received push names (content, picture, audience tags), read from its extras. */
@RunWith(RobolectricTestRunner::class)
class PushMessageExtensionsTest {

    /**
     * Each pair becomes one string extra; with no pairs, the Bundle is empty.
     */
    private fun push(vararg extras: Pair<String, String>) =
        PushMessage(Bundle().apply { extras.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun pictureContentAndTagsAreRead() {
        // The style extra is JSON naming a big picture. The tags are separated by a comma and a
        // space, and "sport" is still expected to match after the comma.
        val message = push(
            "cid" to "world-1001",
            "com.urbanairship.style" to """{"type":"big_picture","big_picture":"http://127.0.0.1/ichef/640/storm.png"}""",
            "audience_tags" to "news, sport",
        )
        assertEquals("world-1001", message.contentId)
        assertTrue(message.isImageNotification)
        assertEquals("http://127.0.0.1/ichef/640/storm.png", message.imageUrl)
        assertTrue(message.isTagged("sport"))
        assertFalse(message.isTagged("weather"))
    }

    @Test
    fun aMalformedOrMissingStyleIsNoPicture() {
        // Text that is not JSON must give no picture and a null URL rather than an exception.
        val malformed = push("com.urbanairship.style" to "{not json")
        assertFalse(malformed.isImageNotification)
        assertNull(malformed.imageUrl)
        // A message with no extras has neither a picture nor any tag.
        assertFalse(push().isImageNotification)
        assertFalse(push().isTagged("news"))
    }
}
