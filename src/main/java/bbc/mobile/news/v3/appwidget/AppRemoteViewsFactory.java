/*
 * Supplies the grid widget's cells, one RemoteViews per news item. onDataSetChanged reads the
 * widget's stored request URI, fetches through WidgetDataProvider on an io thread and blocks until
 * the result fills the items list. getCount and getViewAt then read that list, building each cell
 * with an image, headline, category tag and a fill-in intent that completes the template broadcast
 * set by GridViewWidgetProvider. The videoWallEnabled flag is set per load and copied into every
 * cell.
 */
package bbc.mobile.news.v3.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.InternalTypes;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Is responsible for populating the list of Views in the grid of the widget.
 */
class AppRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final String TAG = AppRemoteViewsFactory.class.getSimpleName();

    private final Context context;
    /**
     * Written only by onDataSetChanged's success callback and read by getCount and getViewAt; each
     * entry pairs an item's content with the request that produced it.
     */
    private final List<ItemCollectionManager.Response> items = new ArrayList<>();
    private final int appWidgetId;
    /**
     * Normal cell layout; audio and video items get inverseItemLayoutId instead, which is why
     * getViewTypeCount returns 2.
     */
    private final int itemLayoutId;
    private final int inverseItemLayoutId;
    private final ImageIdTransformer imageIdTransformer;
    private final FollowedItemManager followedItemManager;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final FeatureSetProvider featureSetProvider;

    /**
     * Recomputed on each successful load, so every click carries the value from the latest load.
     */
    private boolean videoWallEnabled;

    public AppRemoteViewsFactory(Context context, ImageIdTransformer imageIdTransformer,
                                 FollowedItemManager followedItemManager, ItemFetcher<ItemContent> itemFetcher,
                                 FeatureSetProvider featureSetProvider, Intent intent,
                                 int itemLayoutId, int inverseItemLayoutId) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the intent has no id; the id keys both the
        // stored request URI and the width lookup.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.itemLayoutId = itemLayoutId;
        this.inverseItemLayoutId = inverseItemLayoutId;
        this.imageIdTransformer = imageIdTransformer;
        this.followedItemManager = followedItemManager;
        this.itemFetcher = itemFetcher;
        this.featureSetProvider = featureSetProvider;
    }

    @Override
    public void onCreate() {
    }


    /**
     * Width used for the item images: the widget's maximum width in landscape, its minimum width otherwise.
     */
    private int getWidgetWidth(int appWidgetId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

            // Size options only exist from Jelly Bean, hence the version check around this lookup.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);

            boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            return isLandscape ? maxWidth : minWidth;
        } else {
            // Without size options every widget gets this fixed width of 294.
            return 294;
        }
    }

    /**
     * The framework lets this call block and calls getCount and getViewAt after it returns, so the
     * fetch is awaited here.
     */
    @Override
    public void onDataSetChanged() {
        // Stored under the widget id as a string, e.g. widget 42 reads key "42".
        final String requestUri = SharedPreferencesManager.getWidgetSharedPreferences(context).getString(String.valueOf(appWidgetId), null);

        // Without a URI the whole widget is replaced by the error layout and the items list keeps
        // what it held.
        if (requestUri == null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_error);
            appWidgetManager.updateAppWidget(appWidgetId, view);
            return;
        }

        // One count, released by whichever callback runs.
        final CountDownLatch latch = new CountDownLatch(1);

        WidgetDataProvider provider = new WidgetDataProvider(followedItemManager, itemFetcher, featureSetProvider);
        Single<WidgetDataProvider.ResponseWrapper> single = provider.getWidgetData(requestUri);

        // The fetch runs on the io scheduler; the observeOn executor runs each task inline, so
        // callbacks stay on the handing-over thread and never need the thread waiting on the
        // latch.
        single
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new java.util.concurrent.Executor() {
                    @Override
                    public void execute(Runnable command) {
                        command.run();
                    }
                }))
                .subscribe(new Consumer<WidgetDataProvider.ResponseWrapper>() {
                    @Override
                    public void accept(WidgetDataProvider.ResponseWrapper responseWrapper) {

                        // Both must hold, e.g. a flagged response on a tablet still gives false.
                        videoWallEnabled = responseWrapper.isVideoWallEnabled() && canShowVideoWall();

                        // A null list leaves the previous items in place rather than emptying the
                        // grid.
                        if (responseWrapper.getResponses() != null) {
                            items.clear();
                            items.addAll(responseWrapper.getResponses());
                        } else {
                            BBCLog.d(TAG, "items is null");
                        }
                        latch.countDown();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        BBCLog.e(TAG, "Error fetching content for widget: " + throwable.getMessage());
                        // On failure the old items stay, and the latch is still released so
                        // onDataSetChanged returns.
                        latch.countDown();
                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, possibly before the callback has updated the list.
            BBCLog.w(TAG, "Interrupted while fetching data");
        }
    }

    @Override
    public void onDestroy() {
        items.clear();
    }


    /**
     * Offered only from Jelly Bean and only when the is_tablet resource is false.
     */
    private boolean canShowVideoWall() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && !isTablet();
    }

    private boolean isTablet() {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * @return The number of RemoteViews to be added to the collection view.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Called for each position in the collection.
     *
     * @param position The position of the item that needs its view being created.
     * @return the RemoteViews at position index
     */
    @Override
    public RemoteViews getViewAt(int position) {
        // A position past the list, e.g. 5 in a 5-item list, gets null instead of an exception.
        if (items.size() <= position) {
            return null;
        }

        ItemContent item = this.items.get(position).getContent();
        ItemCollectionManager.Request request = this.items.get(position).getRequest();

        int layoutId;
        // Both layouts must expose the image, headline, category and gridWidgetItem ids set below.
        if (InternalTypes.isAudioOrVideo(items.get(position).getContent().getFormat())) {
            layoutId = inverseItemLayoutId;
        } else {
            layoutId = itemLayoutId;
        }

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), layoutId);
        // Set first so a missing index image or failed download still leaves an image in the cell.
        remoteView.setImageViewResource(R.id.image, R.drawable.widget_image_placeholder);


        if (item.getIndexImage() != null) {
            // The image id is sized for the widget's current width, so a landscape widget asks for
            // its maximum width.
            String transformName = imageIdTransformer.transform(item.getIndexImage().getId(), getWidgetWidth(appWidgetId));
            try {
                // get() loads synchronously, blocking this call until the bitmap arrives or fails.
                Bitmap bitMap = Picasso.with(context)
                        .load(transformName)
                        .get();
                remoteView.setImageViewBitmap(R.id.image, bitMap);
            } catch (IOException e) {
                // A failed load is only printed; the placeholder stays.
                e.printStackTrace();
            }

        }

        remoteView.setTextViewText(R.id.headline, item.getShortName());

        // Followed-topic items are tagged with the follow model's name, others with their homed
        // collection's name; with neither the tag stays null.
        String tag = null;
        if (request instanceof FollowManagerItemManager.FollowModelRequest) {
            tag = ((FollowManagerItemManager.FollowModelRequest) request).getFollowModel().getName();
        } else {
            if (item.getHomedCollection() != null) {
                tag = item.getHomedCollection().getName();
            }
        }
        remoteView.setTextViewText(R.id.category, tag);

        // Only these extras differ per cell; they merge into the template broadcast set in
        // GridViewWidgetProvider.onUpdate, whose onReceive reads extraItem.
        Intent fillIntent = new Intent();
        fillIntent.putExtra("extraItem", item);
        fillIntent.putExtra("extraIsVideoWallEnabled", videoWallEnabled);
        remoteView.setOnClickFillInIntent(R.id.gridWidgetItem, fillIntent);

        return remoteView;
    }

    @Override
    public RemoteViews getLoadingView() {
        //Pass null then the default
        //loading view will be displayed in the widget.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        //The number of types of Views that will be returned by this factory.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        //true if the same id always refers to the same object in the underlying data set; false otherwise.
        return false;
    }

}
