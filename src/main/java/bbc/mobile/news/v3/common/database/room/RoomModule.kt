/*
 * Builds the AppDatabase in app-database.db for Dagger from a Context.
 */
package bbc.mobile.news.v3.common.database.room

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // No scope annotation, so each injection builds a new instance.
        return Room.databaseBuilder(context, AppDatabase::class.java, "app-database.db").build()
    }
}
