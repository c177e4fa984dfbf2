package uk.co.quarator.chrysalis.core.di

import javax.inject.Scope

/**
 * One instance for the life of an activity's component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
