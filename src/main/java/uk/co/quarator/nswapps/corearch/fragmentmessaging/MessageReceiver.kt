/*
 * Lets a fragment be handed a message of any Message type.
 */
package uk.co.quarator.nswapps.corearch.fragmentmessaging

interface MessageReceiver {
    fun <T : Message> sendMessage(message: T)
}
