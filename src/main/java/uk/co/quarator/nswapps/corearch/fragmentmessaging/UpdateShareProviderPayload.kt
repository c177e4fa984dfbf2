/*
 * A Message holding a title and URL, equal when both match.
 */
package uk.co.quarator.nswapps.corearch.fragmentmessaging

data class UpdateShareProviderPayload(val title: String, val url: String): Message
