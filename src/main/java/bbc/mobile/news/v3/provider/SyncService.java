package bbc.mobile.news.v3.provider;

import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.di.DaggerMultiDexApplication;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

/**
 * Define a sync adapter service.
 * This entry point enables the Android framework to bind to {@link SyncAdapter} in order to run your sync adapter.
 */
public class SyncService extends Service {
    // Storage for an instance of the sync adapter
    private static AbstractThreadedSyncAdapter syncAdapter = null;
    /** * Define a lock object. This is used to ensure that only one thread across all class instances accesses the sync adapter at a time.*/
    private static final Object lock = new Object();

    @Inject
    CommonNetworkUtil networkUtil;
    @Inject
    ImageIdTransformer imageIdTransformer;
    @Inject
    ImageManager imageManager;
    @Inject
    DefaultContentProvider contentProvider;
    @Inject
    AppConfigurationProvider configProvider;
    @Inject
    FollowManager followManager;
    @Inject
    ItemFetcher<ItemContent> itemFetcher;
    @Inject
    ABLFeatureProvider featureProvider;
    @Inject
    ABLInteractor interactor;


    /**
     * Instantiate the sync adapter object once, injecting this service first.
     * Returns null while the application is not a {@link DaggerMultiDexApplication}.
     */
    @Nullable
    private AbstractThreadedSyncAdapter getOrCreateSyncAdapter() {
        /** Check if the syncAdapter object has been instantiated. Synchronize on the lock object to ensure that multiple instances of the class
        * on different threads do not create their own sync adapter */
        synchronized (lock) {
            // Outside a DaggerMultiDexApplication nothing is built and null is returned.
            // syncAdapter stays null, so each later call tries again.
            if (syncAdapter == null && getApplication() instanceof DaggerMultiDexApplication) {
                // Only the instance that builds the adapter is injected. Other instances keep null
                // fields, which they never read.
                AndroidInjection.inject(this);
                TopicsToSyncProvider prov = new TopicsToSyncProvider(contentProvider, configProvider, followManager);
                // autoInitialize is true, so initialize-only sync requests mark the account
                // syncable without reaching onPerformSync.
                syncAdapter = new SyncAdapter(
                        getApplicationContext(),
                        itemFetcher,
                        networkUtil,
                        imageManager,
                        imageIdTransformer,
                        prov,
                        true,
                        featureProvider,
                        interactor);
            }
            return syncAdapter;
        }
    }

    /** Get the Sync Adapter's IBinder and return it so that the Sync Adapter can be accessed */
    @Override
    public IBinder onBind(Intent intent) {
        AbstractThreadedSyncAdapter adapter = getOrCreateSyncAdapter();
        // If no adapter could be built, the bind gets a null binder and no interface.
        return adapter != null ? adapter.getSyncAdapterBinder() : null;
    }

    /** Create the sync adapter on startup. */
    @Override
    public void onCreate() {
        // Builds the adapter early. The result is ignored because onBind looks it up again.
        getOrCreateSyncAdapter();
    }


}
