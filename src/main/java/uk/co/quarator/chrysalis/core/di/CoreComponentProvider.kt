package uk.co.quarator.chrysalis.core.di

import android.app.Activity

/**
 * Implemented by the application, which owns the one [CoreComponent].
 */
interface CoreComponentProvider {
    val coreComponent: CoreComponent
}

/**
 * The application's [CoreComponent], for an activity building its own component on it.
 */
fun Activity.provideCoreComponent(): CoreComponent = (application as CoreComponentProvider).coreComponent
