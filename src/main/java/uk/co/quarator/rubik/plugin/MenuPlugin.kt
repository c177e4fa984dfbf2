package uk.co.quarator.rubik.plugin

import android.app.Activity
import android.view.Menu
import android.view.MenuItem

/**
 * Adds its items to a screen's options menu and acts on them when chosen.
 */
interface MenuPlugin {

    fun onCreateOptionsMenu(activity: Activity?, menu: Menu)

    /**
     * True when the chosen item was this plugin's.
     */
    fun onOptionsItemSelected(activity: Activity?, item: MenuItem): Boolean
}
