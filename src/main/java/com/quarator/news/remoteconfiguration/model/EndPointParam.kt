/*
 * Describes one remote endpoint as a flag string, a time-to-live in seconds and a link, with
 * helpers for the millisecond TTL and the green check.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EndPointParam(
    val flag: String,
    val ttl: Int,
    val href: String
): Serializable {

    /**
     * For example, ttl 60 gives 60000.
     */
    val ttlMillis: Int get() = ttl * MILL_IN_SEC

    val isFlagGreen: Boolean get() = "green" == flag.lowercase()

    override fun toString(): String {
        return "EndPointParams{" +
                "mFlag='" + flag + '\'' +
                ",\n mTtl=" + ttl +
                ",\n mHref='" + href + '\'' +
            '}'
    }
    companion object {
        private const val MILL_IN_SEC = 1000
        private const val serialVersionUID = 1L
    }
}
