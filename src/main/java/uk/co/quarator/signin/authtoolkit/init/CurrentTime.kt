/*
 * An injectable source of the current time, in milliseconds.
 */
package uk.co.quarator.signin.authtoolkit.init

interface CurrentTime {
    fun provideCurrentTimeMillis(): Long
}
