/*
 * Checks that AuthToolkitSignInProvider refreshes its sign-in config only when none is stored or
 * the stored one is a day old. A mutable clock stands in for the current time, and the config
 * source counts each subscription, so the fetch count shows when a refresh actually went to the
 * source.
 */
package uk.co.quarator.signin.authtoolkit

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.authtoolkit.init.CurrentTime

/** Job: the sign-in provider fetches the sign-in config when the stored one is a day old, and starts the toolkit with it. */
@RunWith(RobolectricTestRunner::class)
class AuthToolkitSignInProviderTest {
    /**
     * Moved forward by the test to age the stored config.
     */
    private var now = 1_000_000L
    private var fetches = 0
    /**
     * fetches counts subscriptions to this Single, that is, each time the config is actually
     * fetched.
     */
    private val provider = AuthToolkitSignInProvider(
        RuntimeEnvironment.getApplication(),
        Single.fromCallable { fetches++; SignInConfig("https://r", "client", "origin", "https://flagpole", "news") },
        object : CurrentTime { override fun provideCurrentTimeMillis() = now }
    )

    @Test
    fun configIsFetchedWhenMissingOrADayOld() {
        // Nothing is stored yet, so the first refresh fetches.
        provider.refreshConfiguration(CompositeDisposable())
        assertEquals(1, fetches)
        // Fetching config does not sign anyone in.
        assertFalse(provider.isSignedIn)

        // 23 hours old is under a day, so the stored config is kept.
        now += TimeUnit.HOURS.toMillis(23)
        provider.refreshConfiguration(CompositeDisposable())
        assertEquals(1, fetches)

        // At exactly 24 hours the config counts as a day old and is fetched again.
        now += TimeUnit.HOURS.toMillis(1)
        provider.refreshConfiguration(CompositeDisposable())
        assertEquals(2, fetches)
    }
}
