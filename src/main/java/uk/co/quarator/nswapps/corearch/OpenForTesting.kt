package uk.co.quarator.nswapps.corearch

/**Should be used where you would otherwise be tempted to open a class specifically for the purpose of making
 * mocks out of it
 */
@OpenClass
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
