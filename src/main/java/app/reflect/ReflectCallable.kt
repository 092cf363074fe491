/*
 * Common reflection view of callables: positional or named calls, parameters, return type,
 * visibility and modifiers.
 */
package app.reflect

interface ReflectCallable<R> : Annotatable {

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any?, Any?>): R

    val parameters: List<Any>

    val returnType: ReflectType

    val typeParameters: List<Any>

    val visibility: ReflectVisibility? get
    val isSuspend: Boolean get
    val isAbstract: Boolean get
    val isFinal: Boolean get
    val isOpen: Boolean get
}
