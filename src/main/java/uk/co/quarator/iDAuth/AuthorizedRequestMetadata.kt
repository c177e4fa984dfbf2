package uk.co.quarator.iDAuth

/**
 * What a request needs to be made as the signed-in user: the headers to add.
 */
class AuthorizedRequestMetadata(val headers: Map<String, String>?)
