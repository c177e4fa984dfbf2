/*
 * Holds an account id, domain and debug flag as one immutable value.
 */
package uk.co.quarator.nswapps.corearch.stats.chartbeat

data class Config(
    val accountId: String,
    val domain: String,
    val isDebug: Boolean
)
