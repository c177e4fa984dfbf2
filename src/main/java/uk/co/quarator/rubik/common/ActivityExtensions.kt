package uk.co.quarator.rubik.common

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

private const val EXTRA_THEME = "extraTheme"

/**
 * Asks the activity this intent starts to take the given theme.
 */
fun Intent.applyTheme(@StyleRes theme: Int) {
    putExtra(EXTRA_THEME, theme)
}

/**
 * Takes the theme the starting intent asks for, if any; call before the views are inflated.
 */
fun Activity.applyTheme() {
    val theme = intent?.getIntExtra(EXTRA_THEME, 0) ?: 0
    if (theme != 0) {
        setTheme(theme)
    }
}

/**
 * Makes the toolbar the activity's action bar, with an up button, showing [title].
 */
fun setupActionBar(activity: AppCompatActivity, toolbar: Toolbar, title: String?) {
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    activity.title = title
}
