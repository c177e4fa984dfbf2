/*
 * A Dagger map-key annotation for functions, retained at runtime, with no members.
 */
package bbc.mobile.news.v3.di

import dagger.MapKey

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey
