package app.channel

/**
 * SendChannel
 *
 * @param <E> type of element.
 */
interface SendChannel<in E> {
    /**
     * Returns a status object, such as OFFER_SUCCESS, rather than a Boolean.
     */
    fun offer(element: E): Any

    fun close(cause: Throwable?): Boolean
}
