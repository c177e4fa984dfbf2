/*
 * Drives the linking activity through Robolectric with a view intent whose link carries a client
 * id, a redirect URI and a state. With all three present and the user signed in, the consent view
 * shows and the activity stays open. Without a state, the activity finishes during setup. The auth
 * manager is placed on a static provider, so `tearDown` clears it to keep it from reaching later
 * tests.
 */
package uk.co.quarator.authtoolkit.accountlinking

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkitlibrary.R
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.AccountLinkingActivity

/** Job: an Alexa linking request opens the consent screen for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    @After
    fun tearDown() {
        AccountLinkingDependencyProvider.authManager = null
    }

    @Test
    fun linkingRequestShowsConsentScreen() {
        // `accountLink` calls its first callback at once, which is the path that leads to the
        // consent screen. `isSignedIn` answers true, and every other method answers null.
        AccountLinkingDependencyProvider.authManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthManager::class.java)) { _, m, args ->
            if (m.name == "accountLink") (args[0] as () -> Unit)()
            if (m.name == "isSignedIn") true else null
        } as AuthManager
        val request = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/?client_id=amazonAlexa&redirect_uri=https://r&state=s1"))
        val activity = Robolectric.buildActivity(AccountLinkingActivity::class.java, request).setup().get()
        // Lets posted work reach the views before they are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.user_consent).visibility)
        assertEquals("Connect your account to Alexa", activity.findViewById<TextView>(R.id.connect_sonos_title).text.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun requestWithoutStateIsRefused() {
        // This is the same link with its state parameter removed, and the check happens straight
        // after setup.
        val request = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/?client_id=amazonAlexa&redirect_uri=https://r"))
        assertTrue(Robolectric.buildActivity(AccountLinkingActivity::class.java, request).setup().get().isFinishing)
    }
}
