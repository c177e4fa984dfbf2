/*
 * Supplies AppDatabase to the Dagger graph by calling RoomModule.provideAppDatabase with a Context
 * taken from the provider on each get. The static provideAppDatabase is the shared path, and a
 * null result from the module throws with the given message instead of being injected.
 */
package bbc.mobile.news.v3.common.database.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideAppDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {  
    // Keeps no instance of its own; each call asks the module again.
    return provideAppDatabase(module, contextProvider.get());  
  }

  public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(RoomModule instance, Context context) {  
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
