/*
 * Holds one newstream's settings: enabled and welcome flags, three id strings and optional index
 * strings.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class NewstreamInstance(
    var enabled : Boolean,
    var newstreamId : String,
    var cpsId : String,
    var welcomeEnabled : Boolean,
    var testId : String,
    val newstreamIndexes : List<String>?
)
