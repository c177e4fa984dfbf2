package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests

/**
 * A url to be resolved into an app link, and where it was opened from.
 */
data class ResolveLinkParams(val url: String, val source: LinkSource)
