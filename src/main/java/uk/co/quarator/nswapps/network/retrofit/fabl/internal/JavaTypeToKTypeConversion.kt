/*
 * Lets the envelope validator compare Java types with isSubtypeOf. convert dispatches on the kind
 * of Type and recurses through toKTypeProjection for each type argument, mapping wildcards to in
 * or out variance. Type variables resolve to the Kotlin type parameter of the same name on their
 * declaring class or method. Kinds not handled end in NotImplementedError.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl.internal

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.full.createType
import kotlin.jvm.kotlin
import kotlin.reflect.jvm.kotlinFunction

/**
 * Converts Java reflection types into Kotlin [KType]s so that they can be compared with Kotlin reflection.
 */
internal object JavaTypeToKTypeConversion {

    fun convert(type: Type): KType {
        if (type is Class<*>) {
            return when {
                type.isArray -> {
                    val elementKClass = type.kotlin
                    val componentType = type.componentType

                    // A primitive array such as int[] maps to a class like IntArray that takes no
                    // type argument, so it gets none. An object array passes its element type as
                    // the single argument.
                    val kTypeProjection = if (componentType != null && !componentType.isPrimitive) {
                        type.componentType.toKTypeProjection()
                    } else null

                    elementKClass.createType(listOfNotNull(kTypeProjection))
                }
                else -> {
                    val elementKClass = type.kotlin
                    val kTypeParameters = type.typeParameters.size

                    // A raw class gets a star for every type parameter, so a raw List becomes
                    // List<*> and a non-generic class gets an empty list.
                    val types: List<KTypeProjection> = List(kTypeParameters) {
                        KTypeProjection.STAR
                    }
                    elementKClass.createType(types)
                }
            }
        }

        if (type is ParameterizedType) {
            val elementClass = type.rawType as Class<*>

            // Each argument converts recursively, so List<? extends Story> becomes List<out
            // Story>.
            val types = type.actualTypeArguments.map {
                it.toKTypeProjection()
            }

            return elementClass.kotlin.createType(types)
        }

        if (type is GenericArrayType) {
            // A generic array becomes Array of its converted component, so T[] becomes Array<T>.
            return Array<Any>::class.createType(
                listOf(
                    type.genericComponentType.toKTypeProjection()
                )
            )
        }

        if (type is TypeVariable<*>) {
            return resolveTypeVariable(type)
        }

        throw NotImplementedError()
    }

    private fun resolveTypeVariable(typeVariable: TypeVariable<*>): KType {
        when (val genericDeclaration = typeVariable.genericDeclaration) {
            is Class<*> -> {
                // The Kotlin type parameter is matched by name on the declaring class; first
                // throws if no name matches.
                return genericDeclaration.kotlin.typeParameters.first {
                    it.name == typeVariable.name
                }.createType()
            }
            is Method -> {
                // Method type variables are matched the same way, through the Kotlin view of the
                // method.
                return genericDeclaration.kotlinFunction!!.typeParameters.first {
                    it.name == typeVariable.name
                }.createType()
            }
            else -> throw NotImplementedError()
        }
    }

    private fun Type.toKTypeProjection(): KTypeProjection =
        when (this) {
            is WildcardType -> {
                // ? super X becomes in X. Otherwise ? extends X becomes out X, and a bare ?
                // carries an Object upper bound, giving out Any.
                if (lowerBounds.isNotEmpty()) {
                    KTypeProjection(KVariance.IN, convert(lowerBounds[0]))
                } else if (upperBounds.isNotEmpty()) {
                    KTypeProjection(KVariance.OUT, convert(upperBounds[0]))
                } else KTypeProjection(KVariance.INVARIANT, convert(this))
            }
            else -> KTypeProjection(KVariance.INVARIANT, convert(this))
        }
}
