/*
 * Forwards process lifecycle changes to an Echo client. ON_STOP reports the app as backgrounded
 * and ON_START as foregrounded, each time with a new empty map.
 */
package uk.co.quarator.news.echo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import uk.co.quarator.echo.interfaces.Echo

class BackgroundForegroundObserver(private val echo: Echo) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        echo.appBackgrounded(HashMap())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        echo.appForegrounded(HashMap())
    }

}
