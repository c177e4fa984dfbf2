/*
 * Dagger qualifier that keeps the override plugin map apart from the default map of the same type.
 */
package uk.co.quarator.rubik.articleui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class ArticlePluginOverride
