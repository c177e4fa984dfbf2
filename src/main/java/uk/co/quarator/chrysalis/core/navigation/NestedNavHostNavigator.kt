package uk.co.quarator.chrysalis.core.navigation

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * A navigator of an activity whose screens live in a nav host that [setNavGraph] put in its
 * layout; [navigate] picks the host's destination for each [T].
 */
abstract class NestedNavHostNavigator<T>(private val activity: AppCompatActivity) : Navigator<T> {

    /**
     * The controller of the activity's primary nav host (the one [setNavGraph] added).
     */
    protected val navController: NavController
        get() {
            val fragmentManager = activity.supportFragmentManager
            val host = fragmentManager.primaryNavigationFragment as? NavHostFragment
                ?: fragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            return host.navController
        }

    protected fun getString(@StringRes resId: Int): String = activity.getString(resId)

    /**
     * Goes back in the host; leaving its start destination closes the activity.
     */
    override fun navigateUp() {
        if (!navController.navigateUp()) {
            activity.finish()
        }
    }
}
