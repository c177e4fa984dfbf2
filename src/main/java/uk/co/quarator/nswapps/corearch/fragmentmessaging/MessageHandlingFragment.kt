package uk.co.quarator.nswapps.corearch.fragmentmessaging

/**
 * A fragment that takes messages from its children and parent through its messageReceiver.
 */
interface MessageHandlingFragment {
    val messageReceiver: MessageReceiver
}
