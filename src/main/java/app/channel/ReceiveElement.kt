/*
 * A lock-free list node standing for a waiting receiver, resumed or closed by subclasses.
 */
package app.channel

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * ReceiveElement
 */
abstract class ReceiveElement : LockFreeLinkedListNode() {
    abstract fun completeResumeReceive()
    abstract fun tryResumeReceive(): Any?
    abstract fun resumeReceiveClosed()
}
