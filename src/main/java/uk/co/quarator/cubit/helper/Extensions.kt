/*
 * Walks ContextWrapper base contexts until it reaches an Activity, returning null if the chain
 * ends without one.
 */
package uk.co.quarator.cubit.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
