/*
 * Dagger map key that lets provider functions contribute to a map keyed by an ArticleData
 * subclass.
 */
package uk.co.quarator.rubik.articleinteractor.di

import dagger.MapKey
import kotlin.reflect.KClass
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ArticleDataKey(val value: KClass<out ArticleData>)
