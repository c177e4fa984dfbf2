package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import javax.inject.Singleton

/**
 * The app's settings live in the default SharedPreferences file, the one the settings screens
 * write; [PreferencesRepository] reads and writes them.
 */
@Module
object PreferencesModule {

    @Suppress("DEPRECATION")
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun providePreferencesRepository(sharedPreferencesRepository: SharedPreferencesRepository): PreferencesRepository =
        sharedPreferencesRepository
}
