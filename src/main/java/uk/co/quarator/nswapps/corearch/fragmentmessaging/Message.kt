package uk.co.quarator.nswapps.corearch.fragmentmessaging

/**
 * Something one fragment sends to another through their MessageReceivers.
 */
interface Message
