package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * SendElement
 *
 * @param E type of element that must be sendable.
 */
abstract class SendElement<E> : LockFreeLinkedListNode(), Sendable<E> {
    /**
     * A resumed send always reports OFFER_SUCCESS to the offering side.
     */
    final override fun getResult(): Any = OFFER_SUCCESS

    /**
     * Called with the channel's closed token.
     *
     * @param closed the closed token.
     */
    abstract fun resumeSendClosed(closed: Closed<*>)

    /**
     * Returns the handler for an undelivered element; none by default.
     */
    open fun onUndeliveredElement(element: E): ((Throwable) -> Unit)? = null

}
