package uk.co.quarator.rubik.common

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes

private const val EXTRA_THEME = "uk.co.quarator.rubik.common.theme"

/**
 * Asks the activity this intent starts to use the given theme.
 */
fun Intent.applyTheme(@StyleRes theme: Int): Intent = putExtra(EXTRA_THEME, theme)

/**
 * Sets the theme the activity's intent asks for, if any; call before the activity inflates views.
 */
fun applyTheme(activity: Activity) {
    activity.intent?.getIntExtra(EXTRA_THEME, 0)?.takeIf { it != 0 }?.let { activity.setTheme(it) }
}
