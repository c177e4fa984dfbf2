/*
 * Runs a background sync that prefetches content through the item fetcher. It asks SyncSession
 * whether a run is due, then fetches the topic ids from TopicsToSyncProvider. From the fetched
 * collections it gathers the ids of textual, video and audio items and fetches each of those once,
 * with index images only when SyncSession allows image downloads. A last step fetches content for
 * each whitelisted id of an enabled ABL feature config. SyncStateManager and SyncHelper feed
 * SyncSession with the stored time, the settings and the connection type, and update counts and
 * errors go to the framework's SyncResult.
 */
package bbc.mobile.news.v3.provider;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.SQLException;
import android.os.Bundle;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.model.content.ItemFilterer;
import bbc.mobile.news.v3.model.content.TrevorItem;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.usecases.model.Request;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = SyncAdapter.class.getSimpleName();

    /**
     * Cache limits shared by every fetch in this adapter: max age 5 minutes, max stale 30 minutes.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .maxAge(5, TimeUnit.MINUTES)
            .maxStale(30, TimeUnit.MINUTES)
            .build();

    private final CommonNetworkUtil networkUtil;
    private final ImageManager imageManager;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final ImageIdTransformer imageIdTransformer;
    private final TopicsToSyncProvider topicsToSyncProvider;
    private final ABLFeatureProvider featureProvider;
    private final ABLInteractor interactor;

    SyncAdapter(
            Context context,
            ItemFetcher<ItemContent> itemFetcher,
            CommonNetworkUtil networkUtil,
            ImageManager imageManager,
            ImageIdTransformer imageIdTransformer,
            TopicsToSyncProvider topicsToSyncProvider,
            boolean autoInitialize,
            ABLFeatureProvider featureProvider,
            ABLInteractor interactor) {
        // The third argument, false, disallows parallel syncs, so the framework runs one
        // onPerformSync at a time for this adapter.
        super(context, autoInitialize, false);
        this.itemFetcher = itemFetcher;
        this.networkUtil = networkUtil;
        this.imageIdTransformer = imageIdTransformer;
        this.imageManager = imageManager;
        this.topicsToSyncProvider = topicsToSyncProvider;
        this.featureProvider = featureProvider;
        this.interactor = interactor;
    }

    // Fetches the topics to sync, keeps the collections among them, fetches the items those
    // collections contain and finally fetches the enabled ABL indexes.
    private void runSync(Bundle extras, SyncResult syncResult) {
        // The force extra only bypasses the 30-minute limit in SyncSession; the mobile-setting and
        // week-old checks still apply.
        boolean force = extras.getBoolean("force", false);
        SyncHelper helper = new SyncHelper(networkUtil);
        SyncStateManager stateManager = new SyncStateManager();
        SyncSession session = new SyncSession(stateManager, helper, force);
        if (!session.shouldSync()) {
            return;
        }
        // The time is saved before any fetch, so a run that later fails still counts as a sync for
        // the next 30-minute check.
        session.saveSyncTime();
        List<ItemContent> itemResponses = new ArrayList<>();
        // concatMap fetches topics one after another, and every fetched item counts as an update
        // before the collection filter. An error ends the stream and is only logged, and the
        // collections gathered so far are kept.
        topicsToSyncProvider.getTopics(helper.isOnMobile())
                .concatMap(this::fetchItem)
                .doOnNext(itemResponse -> syncResult.stats.numUpdates++)
                // Keep only collections
                .filter(item -> item instanceof ItemCollection)
                .blockingSubscribe(itemResponses::add,
                        e -> BBCLog.e(TAG, "Failed to get all index items. Error was " + e.getMessage()));

        // Ids can repeat across collections; distinct() below makes sure each is fetched only
        // once.
        List<String> topicIds = new ArrayList<>();
        for (ItemContent itemResponse : itemResponses) {
            ItemFilterer.getContentByFormats(itemResponse, getContentFormats())
                    .map(TrevorItem::getId)
                    .subscribe(topicIds::add,
                            e -> BBCLog.e(TAG, "Failed to filter items. Error was " + e.getMessage()));
        }

        // The fetches run in sequence and block the sync thread. The first error stops the
        // remaining fetches, is logged and is recorded through reportError.
        Observable.fromIterable(topicIds).distinct().concatMap(this::fetchItem)
                .blockingSubscribe(itemResponse -> {
                    if (itemResponse != null) {
                        if (session.shouldDownloadImages()) {
                            downloadIndexImage(itemResponse);
                        }
                        syncResult.stats.numUpdates++;
                    }
                }, e -> {
                    BBCLog.e(TAG, "Failed to get all articles. Error was " + e.getMessage());
                    reportError(syncResult, e);
                }, () -> {
                    BBCLog.d(TAG, "Total items fetched " + syncResult.stats.numUpdates);
                });

        // This chain uses subscribe rather than blockingSubscribe, so whether it finishes before
        // runSync returns depends on the schedulers of these observables. Its errors are only
        // logged and never reach syncResult.
        featureProvider.getFeatureConfig()
                .filter(FeatureConfig::isEnabled)
                .flatMap(featureConfig -> Observable.fromIterable(featureConfig.getWhiteListedIds().entrySet()))
                .concatMap(idEntry -> interactor.fetchContentItems(new Request(idEntry.getValue()), null))
                .subscribe(ablArticle -> {
                    BBCLog.d(TAG, "Fetched ABL index " + ablArticle.getMetadata().getName());
                }, e -> BBCLog.e(TAG, "Failed to get ABL index. Error was " + e.getMessage()));
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        BBCLog.d(TAG, "onPerformSync");
        runSync(extras, syncResult);
    }

    /**
     * IOExceptions raise the I/O error count and SQLExceptions set the database error flag; any
     * other error is only logged.
     */
    private void reportError(SyncResult syncResult, Throwable t) {
        BBCLog.e(TAG, "onPerformSync, error downloading content", t);
        if (t instanceof IOException) {
            syncResult.stats.numIoExceptions++;
        } else if (t instanceof SQLException) {
            syncResult.databaseError = true;
        }
    }

    /**
     * Every fetch uses the shared fetchOptions and logs the id once for each emitted item.
     */
    private Observable<ItemContent> fetchItem(String id) {
        return itemFetcher.fetch(id, fetchOptions)
                .doOnNext(content -> BBCLog.d(TAG, "Fetched item with id " + id));
    }

    /**
     * Downloads the index image of the given content, if it has one.
     *
     * @param itemContent full index content object
     */
    private void downloadIndexImage(ItemContent itemContent) {
        // The image bucket is read from shared preferences and passed with the image id to build
        // the URL; content without an index image downloads nothing.
        int bucket = SharedPreferencesManager.getIntValue("background_download_image_bucket");
        if (itemContent.getIndexImage() != null) {
            String imageUrl = imageIdTransformer.transform(itemContent.getIndexImage().getId(), bucket);
            ImageRequest.create(imageManager).load(imageUrl)
                    .fetch();
        }
    }

    /**
     * Builds a new list on each call, in the order textual, video, audio; runSync uses it to
     * filter the items of each collection.
     */
    private List<ItemContentFormat> getContentFormats() {
        List<ItemContentFormat> formats = new ArrayList<>();
        formats.add(ItemContentFormat.Textual);
        formats.add(ItemContentFormat.Video);
        formats.add(ItemContentFormat.Audio);
        return formats;
    }

    /**
     * Starts from the app's last-opened time. A new instance is made for each run, so shouldSync
     * compares against that time, not against the value that setLastSyncTime stores in
     * preferences.
     */
    private static class SyncStateManager implements SyncSession.StateManager {
        private long lastSyncTime;

        SyncStateManager() {
            lastSyncTime = SharedPreferencesManager.getAppLastOpened();
        }

        @Override
        public void setLastSyncTime(long lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            SharedPreferencesManager.setAppLastSync(lastSyncTime);
        }

        @Override
        public long getLastSyncTime() {
            return lastSyncTime;
        }
    }

    /**
     * Reads the settings and the connection type once at construction, so one session sees the
     * same values for a whole run.
     */
    private static class SyncHelper implements SyncSession.Helper {
        final boolean syncEnabled;
        final boolean backgroundSyncEnabled;
        final boolean onMobile;

        SyncHelper(CommonNetworkUtil networkUtil) {
            // syncEnabled holds the sync-on-mobile setting and backgroundSyncEnabled holds the
            // sync-images setting.
            syncEnabled = SharedPreferencesManager.isSyncOnMobile();
            backgroundSyncEnabled = SharedPreferencesManager.isSyncImages();
            CommonNetworkUtil.ConnectionType type = networkUtil.getConnectionType();
            // A null connection type counts as mobile, so an unknown connection gets the mobile
            // limits.
            onMobile = type == null || type == CommonNetworkUtil.ConnectionType.CONNECTION_MOBILE;
        }

        @Override
        public long getCurrentTime() {
            // Wall-clock milliseconds, compared in SyncSession with the stored times.
            return new Date().getTime();
        }

        @Override
        public boolean isSyncEnabled() {
            return syncEnabled;
        }

        @Override
        public boolean isBackgroundSyncEnabled() {
            return backgroundSyncEnabled;
        }

        @Override
        public boolean isOnMobile() {
            return onMobile;
        }
    }

}
