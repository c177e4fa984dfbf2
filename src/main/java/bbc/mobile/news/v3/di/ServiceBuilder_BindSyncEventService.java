/*
 * Wraps the subcomponent whose AndroidInjector injects SyncEventService members, plus the factory
 * used to create it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.provider.SyncEventService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ServiceBuilder_BindSyncEventService {
    private ServiceBuilder_BindSyncEventService() {
    }

    @Subcomponent
    public interface SyncEventServiceSubcomponent extends AndroidInjector<SyncEventService> {

        /**
         * AndroidInjector.Factory creates one subcomponent for each SyncEventService instance
         * passed to its create method.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyncEventService> {
        }
    }
}
