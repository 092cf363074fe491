/*
 * Walks from start toward end by a fixed step, yielding values until the end value itself has been
 * returned.
 */
package app.range

import java.util.NoSuchElementException

internal class IntProgressionIterator(start: Int, end: Int, private val step: Int) : IntIterator() {
    private val last: Int

    private var hasMore: Boolean

    private var next: Int

    init {
        this.last = end
        // The iterator is empty when start lies past end in the step's direction, e.g. start 5,
        // end 3, step 1.
        this.hasMore = if (step > 0) start <= end else start >= end
        // An empty iterator parks next at last, so calling nextInt on it throws.
        this.next = if (this.hasMore) start else this.last
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun nextInt(): Int {
        val value = next
        // Returning last clears hasMore, so 1..3 with step 1 yields 1, 2, 3 and then stops.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
