package uk.co.quarator.rubik.articleinteractor.di

import dagger.MapKey

/**
 * Dagger map key for provider functions; the Target restricts it to functions.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ArticleDataKey
