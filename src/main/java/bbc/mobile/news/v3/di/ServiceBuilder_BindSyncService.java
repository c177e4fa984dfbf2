/*
 * Declares a Dagger subcomponent whose injector fills the injected members of a SyncService,
 * together with the factory used to build that subcomponent.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.provider.SyncService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ServiceBuilder_BindSyncService {

    private ServiceBuilder_BindSyncService() {
    }

    @Subcomponent
    public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyncService> {}
    }
}
