package uk.co.quarator.chrysalis.core.util

import androidx.annotation.StringRes

/**
 * Resolves string resources, filled with [formatArgs], outside a view.
 */
interface TextResourceResolver {
    fun resolve(@StringRes resId: Int, vararg formatArgs: Any): String
}
