package app.channel

import kotlinx.coroutines.internal.Symbol

/**
 * Sendable interface provides functions to tryResumeSend, getResult and completeResumeSend.
 *
 * @param <E> type of data.
 */
interface Sendable<in E> {
    /**
     * tryResumeSend tries to resume the send.
     *
     * @param otherOp the operation passed along.
     * @return Symbol on success, or null.
     */
    fun tryResumeSend(otherOp: Any?): Symbol?

    /**
     * getResult returns the result of the offer.
     *
     * @return the result object.
     */
    fun getResult(): Any

    /**
     * completeResumeSend completes the resumed send.
     */
    fun completeResumeSend()

}
