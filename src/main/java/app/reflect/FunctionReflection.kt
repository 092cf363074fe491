/*
 * Describes a callable function, adding modifier flags and invocation to the common callable view.
 */
package app.reflect

import invocation.Invocable

interface FunctionReflection<R> : ReflectCallable<R>, Invocable<R> {
    val isExternal: Boolean get
    val isInline: Boolean get
    val isInfix: Boolean get
    val isOperator: Boolean get
    override val isSuspend: Boolean get
}
