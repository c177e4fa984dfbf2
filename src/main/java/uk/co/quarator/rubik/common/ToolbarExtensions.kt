package uk.co.quarator.rubik.common

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes the toolbar the activity's action bar with an up button, described for accessibility as
 * going back.
 */
fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, backDescription: String) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.navigationContentDescription = backDescription
}

/**
 * Makes the toolbar the activity's action bar with an up button and the title; no title, no title
 * shown.
 */
fun setupActionBar(activity: AppCompatActivity, toolbar: Toolbar, title: String?) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(title != null)
        this.title = title
    }
}

/**
 * Makes the toolbar the activity's action bar whose navigation button goes back.
 */
fun setUpBackNavigation(activity: AppCompatActivity, toolbar: Toolbar, backDescription: String) {
    setupToolbar(activity, toolbar, backDescription)
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}
