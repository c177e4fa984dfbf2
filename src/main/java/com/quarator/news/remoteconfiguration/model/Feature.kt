/*
 * Feature switch plus string settings, defaulting to disabled and empty.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Feature(
    val enabled: Boolean = false,
    val config: Map<String, String> = emptyMap(),
)
