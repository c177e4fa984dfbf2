package uk.co.quarator.chrysalis.core.navigation

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Puts a nav host showing [graph] into the [container] of the activity's layout, as the primary
 * navigation fragment (so back goes through it); the activity's extras are its start destination's
 * arguments. A host restored with the activity is kept.
 */
fun setNavGraph(activity: AppCompatActivity, @IdRes container: Int, @NavigationRes graph: Int) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.findFragmentById(container) is NavHostFragment) return
    val host = NavHostFragment.create(graph, activity.intent?.extras)
    fragmentManager.beginTransaction()
        .replace(container, host)
        .setPrimaryNavigationFragment(host)
        .commitNow()
}
