package uk.co.quarator.nswapps.corearch

/** This is for creating broader annotations that denote particular classes should be open without actually
 * applying [open] to them.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class OpenClass
