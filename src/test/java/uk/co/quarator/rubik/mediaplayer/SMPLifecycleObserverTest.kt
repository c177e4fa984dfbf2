package uk.co.quarator.rubik.mediaplayer

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.rubik.medianotification.NotificationMetadataController
import uk.co.quarator.smpan.SMP

/**
 * Rules the article screen's player rests on (SMPLifecycleObserver on its SMPViewModel): leaving
 * the screen pauses playback; coming back plays on only after a rotation, and only if it was
 * playing.
 */
@RunWith(RobolectricTestRunner::class)
class SMPLifecycleObserverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val calls = mutableListOf<String>()
    private val smp = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SMP::class.java)) { _, m, _ -> calls += m.name; null } as SMP
    private val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationMetadataController::class.java)) { _, _, _ -> null } as NotificationMetadataController
    private val viewModel = SMPViewModel(app, smp, controller, MediaPlayerOption(false))

    /** A screen's lifecycle with the observer, taken to resumed. */
    private fun screen() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }.lifecycle.apply {
        addObserver(SMPLifecycleObserver(viewModel, app))
        currentState = Lifecycle.State.RESUMED
    }

    @Test
    fun pausesOnLeavingAndPlaysOnAfterARotation() {
        val first = screen()
        viewModel.setPlaying(true)
        first.currentState = Lifecycle.State.STARTED
        assertEquals(listOf("pause"), calls)

        first.currentState = Lifecycle.State.RESUMED // back on the same screen: stays paused
        assertEquals(listOf("pause"), calls)

        viewModel.setPlaying(true)
        first.currentState = Lifecycle.State.DESTROYED
        RuntimeEnvironment.setQualifiers("+land")
        screen() // the screen made anew after the rotation
        assertEquals(listOf("pause", "pause", "play"), calls)
    }
}
