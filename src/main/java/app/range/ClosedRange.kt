/*
 * Describes a range by its start and inclusive end over comparable values.
 */
package app.range

interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
}
