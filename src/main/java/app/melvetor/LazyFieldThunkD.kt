/*
 * Like the C variant, it stores a scope, field and reference for a later call. It forwards them to
 * a different static helper on the scope's class.
 */
package app.melvetor

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

// Deferred call into LazyJavaScope for a Java field
open class LazyFieldThunkD(
    @JvmField val scope: LazyJavaScope,
    @JvmField val field: JavaField,
    @JvmField val ref: Ref.ObjectRef<PropertyDescriptor?>,
) : Function0<Any?> {
    /**
     * The stored values are passed unchanged on each invocation.
     */
    override fun invoke(): Any? {
        return LazyJavaScope.d(this.scope, this.field, this.ref)
    }
}
