/*
 * Describes a property's reflection view, adding lateinit and const flags.
 */
package app.reflect

interface PropertyReflection<V> : ReflectCallable<V> {

    val isLateinit: Boolean get
    val isConst: Boolean get

    interface PropertyGetter<V> : FunctionReflection<V>

}
