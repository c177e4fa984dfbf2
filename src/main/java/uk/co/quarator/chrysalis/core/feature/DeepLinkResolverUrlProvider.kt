package uk.co.quarator.chrysalis.core.feature

/**
 * The address of the link resolver, which turns a web address into the app's link to it.
 */
interface DeepLinkResolverUrlProvider {
    val resolverUrl: String
}
