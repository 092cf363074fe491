/*
 * Describes a property whose value comes through a delegate, with an accessor-capable getter.
 */
package app.reflect

import accessor.PropertyAccessor

interface DelegatedProperty<V> : PropertyReflection<V>, PropertyAccessor<V> {
    val delegate: Any?
    val getter: DelegatedGetter<V>

    interface DelegatedGetter<V> : PropertyReflection.PropertyGetter<V>, PropertyAccessor<V>
}
