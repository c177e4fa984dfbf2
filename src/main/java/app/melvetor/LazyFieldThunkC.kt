/*
 * Bundles a scope, a Java field and a mutable reference. A static helper on the scope's class can
 * then run later, when this object is invoked as a no-argument function.
 */
package app.melvetor

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

// Deferred call into LazyJavaScope for a Java field
open class LazyFieldThunkC(
    @JvmField val scope: LazyJavaScope,
    @JvmField val field: JavaField,
    @JvmField val ref: Ref.ObjectRef<PropertyDescriptor?>,
) : Function0<Any?> {
    /**
     * The same reference object is passed on every call, so all holders of it see whatever it
     * holds.
     */
    override fun invoke(): Any? {
        return LazyJavaScope.c(this.scope, this.field, this.ref)
    }
}
