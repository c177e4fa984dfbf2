/*
 * Factory functions that wrap a view lookup lambda in the matching property delegate, for use with
 * Kotlin's by syntax.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread

/**
 * Accepts only ImageView lookups, though the delegate itself works on any View.
 */
@MainThread
inline fun bindContentDescription(noinline getView: () -> ImageView?) = ContentDescriptionChangedDelegate(getView)

@MainThread
inline fun bindText(noinline getView: () -> TextView?) = TextChangedDelegate(getView)

@MainThread
inline fun bindTextAndToggleVisibility(noinline getView: () -> TextView?) = ToggleVisibilityOnTextChangedDelegate(getView)

@MainThread
inline fun bindVisibility(noinline getView: () -> View?) = VisibilityChangedDelegate(getView)
