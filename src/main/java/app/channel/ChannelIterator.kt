package app.channel

/**
 * ChannelIterator
 *
 * @param <E> type of element.
 */
interface ChannelIterator<out E> {
    /**
     * Returns an element of type E, not a Boolean.
     */
    suspend fun hasNext(): E

    fun tryReceive(): Any
}
