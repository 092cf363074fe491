/*
 * Inclusive integer range built as a step-1 progression, where every empty range counts as equal
 * to every other.
 */
package app.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun isEmpty(): Boolean = first > last

    /**
     * Two empty ranges are equal whatever their bounds, matching the shared hash of -1 below.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * This range is empty because its first bound, 1, exceeds its last bound, 0.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
