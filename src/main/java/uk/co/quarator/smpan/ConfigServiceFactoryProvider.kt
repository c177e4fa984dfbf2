/*
 * Hands out a new config service factory for the given context.
 */
package uk.co.quarator.smpan

import android.content.Context

object ConfigServiceFactoryProvider {
    fun with(context: Context): ConfigServiceFactory = ConfigServiceAdapterFactory(context)
}
