package uk.co.quarator.rubik.indexinteractor.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass
import uk.co.quarator.rubik.indexinteractor.model.IndexData

/**
 * Dagger Map Key
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IndexDataKey(val value: KClass<out IndexData>)
