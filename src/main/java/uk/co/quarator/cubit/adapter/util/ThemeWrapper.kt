/*
 * Applies an optional theme overlay to a context; -1 means no theme and returns the receiver.
 */
package uk.co.quarator.cubit.adapter.util

import android.content.Context

import androidx.annotation.StyleRes

import androidx.appcompat.view.ContextThemeWrapper

fun Context.wrap(@StyleRes theme: Int): Context =
        if (theme == -1) this
        else ContextThemeWrapper(this, theme)
