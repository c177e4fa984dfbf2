/*
 * Holds the list of newstream instances, which may be null when absent.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Newstream(
    val instances: List<NewstreamInstance>?
)
