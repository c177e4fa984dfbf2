package uk.co.quarator.authtoolkit

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A class with logic to notify an instance of the [UserPresenceDetector].
 * It must be registered with the relevant [Application].
 */
class UserPresenceDetectorLifecycleCallbacks(
        private val userPresenceDetector: UserPresenceDetector
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * Only resume and pause are forwarded. A quick switch between activities pauses and resumes
     * within the threshold, so no foreground event is reported.
     */
    override fun onActivityResumed(activity: Activity) {
        userPresenceDetector.onActivityResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        userPresenceDetector.onActivityPaused()
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
