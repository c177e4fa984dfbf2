package uk.co.quarator.chrysalis.core.util

/**
 * Marks a class that tests mock; it is kept final in the app.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
