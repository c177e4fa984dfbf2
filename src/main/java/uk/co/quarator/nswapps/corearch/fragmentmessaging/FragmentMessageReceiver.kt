package uk.co.quarator.nswapps.corearch.fragmentmessaging

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber
import kotlin.reflect.KClass

/** A message receiving class that is backed by a map which can support zero, one or multiple keys (representing a
 * Message class) and values that represent individual components that receive those messages
 * Note that the [messageReceiverMap] is immutable, but can be freely reassigned
 */
class FragmentMessageReceiver(val fragment: Fragment): MessageReceiver {

    /**
     * A null target or one that is not a MessageHandlingFragment is logged and the message
     * dropped, never thrown. The log text always describes fragment.parentFragment, even when
     * target is the grandparent chosen past a NavHostFragment.
     */
    private fun deliverToFragment(target: Fragment?, message: Message) {
        val handler = target as? MessageHandlingFragment
        if (handler != null) {
            handler.messageReceiver.sendMessage(message)
        } else {
            val parent = fragment.parentFragment
            val reason = if (parent == null) {
                "parent is null"
            } else {
                "parent ${parent::class.simpleName} is not a MessageHandlingFragment"
            }
            Timber.e("Tried to send ${message::class.simpleName} to parent on behalf of ${fragment::class.simpleName} " +
                    "but failed because $reason")
        }
    }

    fun forwardMessageToChild(message: Message, childFragmentTag: String) {
        // The child is looked up by tag at send time. A missing or non-handling child is logged
        // and the message dropped.
        val child = fragment.childFragmentManager.findFragmentByTag(childFragmentTag)
        if (child != null) {
            val handler = child as? MessageHandlingFragment
            if (handler != null) {
                handler.messageReceiver.sendMessage(message)
            } else {
                Timber.e("""Tried to send ${message::class.simpleName} to child with 
                    |tag $childFragmentTag on behalf of ${fragment::class.simpleName} but 
                    |this fragment is not a MessageHandlingFragment""".trimMargin())
            }
        } else {
            Timber.e("""Tried to send ${message::class.simpleName} to child with 
                    |tag $childFragmentTag on behalf of ${fragment::class.simpleName} but 
                    |could not find any such child""".trimMargin())
        }
    }

    fun forwardMessageToParent(message: Message) {
        val parentFragment = fragment.parentFragment
        when (parentFragment) {
            is NavHostFragment -> {
                // if immediate parent is a NavHostFragment, skip up one level to "forward" on behalf of fragment
                deliverToFragment(parentFragment.parentFragment, message)
            }
            else -> {
                deliverToFragment(parentFragment, message)
            }
        }
    }

    /** Turns incoming messages into lambda functions stored in the [messageReceiverMap] */
    var messageReceiverMap: Map<KClass<out Message>, ((Message) -> Unit?)> = mapOf()

    override fun <T: Message> sendMessage(message: T) {
        // Lookup uses the exact runtime class, so a subclass of a registered message class finds
        // no handler and is silently ignored.
        messageReceiverMap[message::class]?.invoke(message)
    }

    /** Any messages received which match the supplied message class will be forwarded to the child mentioned in the
     * [childFragmentTag].
     * @throws [IllegalStateException] if a handler for [T] is already set
     * @param T The class of message that should be forwarded to the child
     * @param childFragmentTag The tag of the child fragment that the messages are forwarded to
     */
    inline fun <reified T: Message> setForwardingToChildFor(childFragmentTag: String): FragmentMessageReceiver {
        // The tag is captured here but resolved on each send, so a child added after registration
        // still receives messages.
        val receiver: (T) -> Unit = { message -> forwardMessageToChild(message, childFragmentTag)}
        val key = T::class
        // Only one handler per message class, shared across all three setters; registering the
        // same class twice throws.
        if (key in messageReceiverMap) {
            throw IllegalStateException("Only one message handler should be set for this message class : ${key.simpleName}")
        }

        // Builds a new immutable map and reassigns it rather than mutating, so a map read earlier
        // is left unchanged.
        messageReceiverMap = messageReceiverMap.toMutableMap().let { mutableMap ->
            mutableMap[key] = {
                if (it is T) {
                    receiver(it)
                } else {
                    Timber.e("Ignored call to handle message of ${it::class.simpleName} with receiver for $key")
                }
            }
            mutableMap.toMap()
        }
        // Returns this so registrations can be chained.
        return this
    }

    /** Any messages received which match the supplied message class will be forwarded to the parent fragment of
     * whatever this receiver is handling on behalf of
     * @throws [IllegalStateException] if a handler for [T] is already set
     * @param T The class of message that should be passed up the parent/child chain
     */
    inline fun <reified T: Message> setForwardingToParentFor(): FragmentMessageReceiver {
        val receiver: (T) -> Unit = {message ->  forwardMessageToParent(message)}
        val key = T::class
        if (key in messageReceiverMap) {
            throw IllegalStateException("Only one message handler should be set for this message class : ${key.simpleName}")
        }

        messageReceiverMap = messageReceiverMap.toMutableMap().let { mutableMap ->
            mutableMap[key] = {
                if (it is T) {
                    receiver(it)
                } else {
                    Timber.e("Ignored call to handle message of ${it::class.simpleName} with receiver for $key")
                }
            }
            mutableMap.toMap()
        }
        return this
    }

    /** Sets a lambda to be triggered when a Message
     * of the corresponding class is received
     * @throws [IllegalStateException] if the key already exists
     * @param messageReceiver The lambda to be triggered
     */
    inline fun <reified T: Message> setReceiverFor(noinline messageReceiver: (T) -> Unit) {
        val key = T::class
        if (key in messageReceiverMap) {
            throw IllegalStateException("Only one message handler should be set for this message class : ${key.simpleName}")
        }
        messageReceiverMap = messageReceiverMap.toMutableMap().let { mutableMap ->
            mutableMap[key] = {
                if (it is T) {
                    messageReceiver(it)
                } else {
                    Timber.e("Ignored call to handle message of ${it::class.simpleName} with receiver for $key")
                }
                }
            mutableMap.toMap()
        }
    }
}
