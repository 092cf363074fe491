package app.channel

/**
 * UnlimitedSendChannel
 *
 * @param onUndeliveredElement Lambda function to handle undelivered element of type E.
 * @param point Int value to determine the behavior of the channel.
 */
class UnlimitedSendChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?,
    val point: Int
) : AbstractSendChannel<E>(onUndeliveredElement) {
    /**
     * isFullInternal always returns true.
     */
    override val isFullInternal: Boolean get() = true

    /**
     * isEmptyInternal always returns true.
     */
    override val isEmptyInternal: Boolean get() = true


    /**
     * offerInternal function is called when a new element is to be added to the channel.
     * It calls the parent class function offerInternal with the given element.
     * When point is 0 and the element is not taken, it is appended to the queue,
     * unless a receiver or the closed token already sits at the tail of the queue.
     * @param element Element to be added to the channel.
     * @return Object representing the status of the operation.
     */
    override fun offerInternal(element: E): Any {
        // Any nonzero point hands the offer wholly to the parent; nothing is queued here.
        if (point != 0) return super.offerInternal(element)
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result === OFFER_FAILED -> {
                    // append to the queue below
                }
                result is Closed<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
            // Reached only on OFFER_FAILED; the element is wrapped so it can wait in the queue.
            val send = SendDesc(element)
            var tail: Any? = null
            // The append is refused when a receiver or the closed token sits at the tail; that node
            // is kept in tail.
            queue.addLastIfPrev(send) { prev ->
                if (prev is ReceiveElement || prev is Closed<*>) {
                    tail = prev
                    false
                } else {
                    true
                }
            }
            // A null tail means the append went through; a recorded receiver falls through and the
            // loop retries the offer, which it can now take.
            when (val enqueueResult = tail) {
                null -> return OFFER_SUCCESS
                is Closed<*> -> return enqueueResult
            }
        }
    }
}
