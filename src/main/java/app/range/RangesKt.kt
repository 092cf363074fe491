/*
 * Adds exclusive-end range building and positive re-stepping for IntRange.
 */
package app.range

infix fun Int.until(to: Int): IntRange {
    // Int.MIN_VALUE has no predecessor, so that bound gives EMPTY instead of wrapping around.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

infix fun IntRange.step(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression(start, endInclusive, if (this.step > 0) step else -step)
}
