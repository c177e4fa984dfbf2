package uk.co.quarator.rubik.indexui.di

import javax.inject.Qualifier

/**
 * Annotation that can be used for qualifying a bound a Map<>
 *
 * eg. when binding:  @Binds @IntoMap @IndexPluginOverride abstract fun bindPlugin..
 * and when overriding in mapping: @IndexPluginOverride fun overrideMap(...): Map<>
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IndexPluginOverride
