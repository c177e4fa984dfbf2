/*
 * Pairs a tracker type string with a payload of string keys to string values.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Tracker(val type: String, val payload: Map<String, String>)
