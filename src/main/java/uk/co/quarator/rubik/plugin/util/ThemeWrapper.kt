package uk.co.quarator.rubik.plugin.util

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

// A style of -1 means no theme is applied.
internal fun wrapWithTheme(context: Context, @StyleRes style: Int) =
    if (style != -1) ContextThemeWrapper(context, style) else context
