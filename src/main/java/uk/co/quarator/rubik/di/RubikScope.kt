package uk.co.quarator.rubik.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger scope for Rubik.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RubikScope
