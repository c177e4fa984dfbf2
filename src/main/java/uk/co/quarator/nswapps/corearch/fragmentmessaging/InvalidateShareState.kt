package uk.co.quarator.nswapps.corearch.fragmentmessaging

/**
 * Tells the receiver that what it offers to share has changed and must be read again.
 */
object InvalidateShareState : Message
