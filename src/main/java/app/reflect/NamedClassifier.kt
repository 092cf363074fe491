/*
 * Describes a named classifier that can test whether a value is its instance.
 */
package app.reflect

interface NamedClassifier<T> : ReflectClass, Annotatable {
    fun getName(): String?
    fun isInstance(value: Any?): Boolean
}
