/*
 * Owns the app's sync account and drives Android's sync framework for the content provider
 * authority. A lazily created singleton first injects its providers, then wraps AccountCallable,
 * which finds or creates the account, in an AsyncInitialiser. getAccountObservable exposes that
 * account. triggerSync requests one expedited, manual, non-retrying sync when the network is
 * usable, and updateSyncSchedule adds or removes the periodic sync depending on whether automatic
 * sync is on.
 */
package bbc.mobile.news.v3.managers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.common.util.EventBus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class SyncManager {

    private static final String TAG = "SyncManager";

    /**
     * Loader is initialised on first access, so the instance is created then, from the context
     * held by ContextManager.
     */
    public static synchronized SyncManager getInstance() {
        return Loader.instance;
    }

    @Inject
    CommonNetworkUtil networkUtil;
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    PreferencesProvider preferencesProvider;

    private final AsyncInitialiser<Account> accountInitialiser;

    public void triggerSync() {
        BBCLog.log(TAG, "Starting triggered sync");
        // With no usable network, the request is skipped without any log.
        if (networkUtil.isNetworkUsable()) {
            // Errors from getting the account are dropped and not logged.
            getAccountObservable()
                    .subscribe(account -> {
                        final Bundle extras = new Bundle();
                        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                        extras.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, true);
                        extras.putBoolean("spp_start_triggered_sync", true);
                        ContentResolver.requestSync(account, Constants.PROVIDER_AUTHORITY, extras);
                    }, throwable -> {
                    });
        }
    }


    public void updateSyncSchedule() {
        getAccountObservable().subscribe(
                account -> {
                    final Bundle extras = new Bundle();
                    // The account is marked syncable, which the framework requires before it runs
                    // syncs for the account.
                    ContentResolver.setIsSyncable(account, Constants.PROVIDER_AUTHORITY, 1);
                    if (ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY)) {
                        // The interval in seconds is parsed from the preferences value with
                        // Integer.valueOf, which throws NumberFormatException for non-numeric
                        // text.
                        int frequencySeconds = Integer.valueOf(preferencesProvider.getValue());
                        ContentResolver.addPeriodicSync(account, Constants.PROVIDER_AUTHORITY, extras, frequencySeconds);
                    } else {
                        // Periodic syncs are matched by their extras, and both this removal and
                        // the add above use an empty bundle.
                        ContentResolver.removePeriodicSync(account, Constants.PROVIDER_AUTHORITY, Bundle.EMPTY);
                    }
                },
                throwable -> {
                    BBCLog.log(TAG, "Failed to update sync schedule: " + throwable);
                });
    }

    //Private constructor
    private SyncManager(Context context) {
        ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
        // Runs after injection, so the injected providers are already set before any account work
        // is wired up.
        accountInitialiser = new AsyncInitialiser<>(new AccountCallable(context), false);
        EventBus.getInstance().register(this);
    }

    private static class Loader {
        /**
         * Held in a nested class so that the JVM creates the instance once, thread-safely, when
         * getInstance first reads it.
         */
        static SyncManager instance = new SyncManager(ContextManager.getContext());
    }

    public Observable<Account> getAccountObservable() {
        // subscribeOn moves the subscription to the computation scheduler instead of the caller's
        // thread.
        return accountInitialiser.asObservable()
                .subscribeOn(Schedulers.computation());
    }

    static private class AccountCallable implements Callable<Account> {
        private final Context context;

        AccountCallable(final Context context) {
            this.context = context;
        }

        @Override
        public Account call() throws Exception {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accounts = accountManager.getAccountsByType(Constants.DATA_SYNC_AUTHORITY);
            // With no account of this type, a new one is created. If adding it fails, the new
            // object is still returned but without the automatic-sync flag.
            if (accounts.length == 0) {
                Account account = new Account("BBC News Synchronization Service", Constants.DATA_SYNC_AUTHORITY);
                if (accountManager.addAccountExplicitly(account, null, null)) {
                    // Automatic sync is turned on only for a newly added account, and
                    // updateSyncSchedule checks this flag before adding a periodic sync.
                    ContentResolver.setSyncAutomatically(account, Constants.PROVIDER_AUTHORITY, true);
                }
                return account;
            } else {
                // When several accounts of this type exist, the first one is used.
                return accounts[0];
            }
        }
    }
}
