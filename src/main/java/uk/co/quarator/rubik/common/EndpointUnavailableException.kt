package uk.co.quarator.rubik.common

/**
 * An endpoint that cannot be used now; the message is the flagpole's description.
 */
class EndpointUnavailableException(message: String) : Exception(message)
