/*
 * Drives the single-headline widget. onUpdate builds a HeadlineViewHolder per widget id, keeps it
 * in a static map and asks it to load; the holder reads the widget's stored request URI, fetches
 * items through WidgetDataProvider, and when they arrive binds the logo, left and right buttons,
 * category title and current headline onto one RemoteViews before a single push. The headline
 * shown comes from a position stored per widget in widget_shared_position; onDeleted drops the
 * holder along with the stored preferences.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import dagger.android.AndroidInjection;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class HeadlineViewWidgetProvider extends BaseViewWidgetProvider {
    private static final String TAG = HeadlineViewWidgetProvider.class.getSimpleName();

    /**
     * Injected in onReceive before super dispatches to onUpdate; the holder reads
     * featureSetProvider from the provider instance that created it.
     */
    @Inject
    DefaultContentProvider contentProvider;
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    FollowedItemManager followedItemManager;
    @Inject
    ItemFetcher<ItemContent> itemFetcher;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Inject
    ScreenLauncherContract.Launcher launcher;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);
    }

    /**
     * Static, so holders are kept across provider instances; keyed by widget id and cleared in
     * onDeleted.
     */
    private static final HashMap<Integer, HeadlineViewHolder> holders = new HashMap<>();

    /**
     * For each widget id in the broadcast, the old holder is discarded, a new one is built on a
     * fresh headline layout, and its load starts.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {

            // A holder is built on each update, so every update starts from fresh RemoteViews.
            holders.remove(appWidgetId);
            if (holders.get(appWidgetId) == null) {
                RemoteViews updateViews = new RemoteViews(context.getPackageName(),
                        R.layout.widget_headlineview);

                holders.put(appWidgetId, new HeadlineViewHolder(context, contentProvider, followedItemManager, itemFetcher, updateViews, appWidgetId));
            }

            // Loading is asynchronous: the widget is pushed once data arrives, or at once with the
            // error layout when no URI is stored.
            holders.get(appWidgetId).loadContent(context);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Holders go first, then super removes the widget's stored URI and title.
            holders.remove(appWidgetId);
        }
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * The explicit update broadcast for just this id reaches onUpdate, which rebuilds and reloads
     * that widget's holder.
     */
    public static void refreshWidget(Context context, int widgetIdToUpdate) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetIdToUpdate, R.id.widget_news_list);
        Intent updateIntent =
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(new ComponentName(context, HeadlineViewWidgetProvider.class))
                        .setPackage(context.getPackageName())
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetIdToUpdate});
        context.sendBroadcast(updateIntent);

    }

    /**
     * Inner class, so it uses the enclosing provider's featureSetProvider; one holder owns one
     * widget's RemoteViews and item list.
     */
    private class HeadlineViewHolder {

        private final List<ItemCollectionManager.Response> items = new ArrayList<>();
        private final Context context;
        private final DefaultContentProvider contentProvider;
        private final FollowedItemManager followedItemManager;
        private final ItemFetcher<ItemContent> itemFetcher;
        private final int appWidgetId;
        private final RemoteViews views;

        public HeadlineViewHolder(Context context, DefaultContentProvider contentProvider, FollowedItemManager followedItemManager, ItemFetcher<ItemContent> itemFetcher, RemoteViews updateViews, int appWidgetId) {
            this.context = context;
            this.contentProvider = contentProvider;
            this.followedItemManager = followedItemManager;
            this.itemFetcher = itemFetcher;
            this.appWidgetId = appWidgetId;
            this.views = updateViews;
            // The loading text only becomes visible when this RemoteViews is pushed in
            // bindWidgetViews.
            views.setTextViewText(R.id.headline, context.getString(R.string.loading_ellipsis));
        }

        public void loadContent(final Context context) {
            // Looked up with the holder's own context, e.g. widget 42 reads key "42"; the context
            // argument is only passed on to the bind methods.
            final String requestUri = SharedPreferencesManager.getWidgetSharedPreferences(this.context).getString(String.valueOf(appWidgetId), null);

            if (requestUri == null) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.context);
                RemoteViews view = new RemoteViews(this.context.getPackageName(), R.layout.widget_error);
                // The error layout replaces the widget and no fetch starts.
                appWidgetManager.updateAppWidget(appWidgetId, view);
                return;
            }

            if ("/newsapps/news/my_news".equals(requestUri)) {
                // Goes into the headline view and is overwritten by bindCurrentItem once a current
                // item exists.
                WidgetProviderUtils.showNoTopicsMessage(this.context, views, R.id.headline);
            }

            WidgetDataProvider provider = new WidgetDataProvider(followedItemManager, itemFetcher, featureSetProvider);
            Single<WidgetDataProvider.ResponseWrapper> widgetData = provider
                    .getWidgetData(requestUri);

            // No scheduler is applied, so both callbacks run on whatever thread the Single emits
            // on.
            widgetData.subscribe(new Consumer<WidgetDataProvider.ResponseWrapper>() {
                @Override
                public void accept(WidgetDataProvider.ResponseWrapper items) {
                    if (items != null) {
                        HeadlineViewHolder.this.items.clear();
                        // The list is replaced whole before binding, so getCurrentResponse indexes
                        // the latest load.
                        HeadlineViewHolder.this.items.addAll(items.getResponses());
                        bindWidgetViews(context, requestUri, items.isVideoWallEnabled());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Failures are only logged; the widget is not updated.
                    BBCLog.e(TAG, "Error fetching content for widget: " + throwable.getMessage());
                }
            });
        }

        private void bindWidgetViews(Context context, String requestUri, boolean videoWallEnabled) {

            // Every view change in this method comes before the single updateAppWidget call at its
            // end, which is what makes them visible.
            Intent resultIntent = TopLevelActivity.createIntent(this.context);
            PendingIntent bbcBloksPendingIntent = PendingIntent.getActivity(this.context, resultIntent.hashCode(), resultIntent, 0);
            views.setOnClickPendingIntent(R.id.bbc_blocks, bbcBloksPendingIntent);

            Intent leftIntent = HeadlineWidgetService.createLeftIntent(this.context);
            // The widget id is put as a String extra, not an int.
            leftIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(appWidgetId));
            // The data URI and the request code both carry the widget id, so each widget's button
            // intents stay separate under FLAG_UPDATE_CURRENT.
            leftIntent.setData(Uri.parse("bbcnews://appwidget/" + appWidgetId));
            views.setOnClickPendingIntent(R.id.headlineWidgetLeftButton, PendingIntent.getService(this.context,
                    appWidgetId, leftIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent rightIntent = HeadlineWidgetService.createRightIntent(this.context);
            rightIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(appWidgetId));
            rightIntent.setData(Uri.parse("bbcnews://appwidget/" + appWidgetId));
            views.setOnClickPendingIntent(R.id.headlineWidgetRightButton, PendingIntent.getService(this.context,
                    appWidgetId, rightIntent, PendingIntent.FLAG_UPDATE_CURRENT));

            SharedPreferences prefs = this.context.getSharedPreferences("widget_shared_name", Context.MODE_PRIVATE);
            // Defaults to the top stories string when no title is stored for this widget.
            String title = prefs.getString(String.valueOf(appWidgetId), this.context.getString(R.string.navigation_top_stories));
            views.setTextViewText(R.id.widget_category, title);

            PendingIntent categoryPendingIntent = buildCategoryClickIntent(this.context, requestUri, contentProvider, appWidgetId);
            views.setOnClickPendingIntent(R.id.widget_category, categoryPendingIntent);

            bindCurrentItem(context, videoWallEnabled);
            AppWidgetManager.getInstance(this.context).updateAppWidget(appWidgetId, views);
        }

        private PendingIntent buildCategoryClickIntent(Context context, String requestUri,
                                                       DefaultContentProvider contentProvider, int appWidgetId) {
            // default content opens the top level screen directly, anything else goes through the index
            boolean defaultFound = false;
            // Reads the current default contents synchronously; a null provider or list sends
            // every URI down the index path.
            if (contentProvider != null && contentProvider.getDefaultContents() != null) {
                for (PolicyModel.DefaultContent.Content content : contentProvider.getDefaultContents()) {
                    if (content.getId().equals(requestUri)) {
                        defaultFound = true;
                        break;
                    }
                }
            }

            PendingIntent topLevelPendingIntent;
            if (defaultFound) {
                Intent resultIntent = TopLevelActivity.createIntent(context, requestUri);
                // The widget id is the request code, keeping each widget's category PendingIntent
                // separate.
                topLevelPendingIntent = PendingIntent.getActivity(context, appWidgetId, resultIntent, 0);
            } else {
                IndexLauncher indexLauncher = new IndexLauncher();
                Intent intent = indexLauncher.createIntent(requestUri, null, Navigation.ReferralSource.NONE);
                // TopLevelActivity sits under the index screen so back from the index returns to
                // it.
                topLevelPendingIntent = TaskStackBuilder.create(context)
                                                        .addNextIntent(TopLevelActivity.createIntent(context))
                                                        .addNextIntent(intent)
                                                        .getPendingIntent(appWidgetId, 0);
            }

            return topLevelPendingIntent;
        }

        /**
         * Returns null for an empty list, otherwise the item at the stored position after wrapping
         * it into range.
         */
        private ItemCollectionManager.Response getCurrentResponse() {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("widget_shared_position", Context.MODE_PRIVATE);
            // Defaults to 0 when no position is stored for this widget.
            int position = sharedPreferences.getInt(String.valueOf(appWidgetId), 0);

            if (items.size() == 0) {
                return null;
            }

            // With 5 items, 7 becomes 5 - 7 = -2 and then 5 + (-2) = 3; -1 becomes 4; 5 becomes 0.
            while (position < 0 || position >= items.size()) {
                if (position < 0) {
                    position = items.size() + position;
                }
                if (position >= items.size()) {
                    position = items.size() - position;
                }
            }

            return items.get(position);
        }

        private void bindCurrentItem(Context context, boolean videoWallEnabled) {

            // With no items or no content for the current entry, the headline and category keep
            // their earlier text.
            ItemCollectionManager.Response currentResponse = getCurrentResponse();

            if (currentResponse != null) {
                ItemContent currentItem = currentResponse.getContent();
                ItemCollectionManager.Request request = currentResponse.getRequest();

                if (currentItem != null) {
                    views.setTextViewText(R.id.headline, currentItem.getName());

                    String tag = null;
                    // Followed-topic items take the follow model's name as their tag, others their
                    // homed collection's name, else null.
                    if (request instanceof FollowManagerItemManager.FollowModelRequest) {
                        tag = ((FollowManagerItemManager.FollowModelRequest) request).getFollowModel().getName();
                    } else {
                        if (currentItem.getHomedCollection() != null) {
                            tag = currentItem.getHomedCollection().getName();
                        }
                    }
                    views.setTextViewText(R.id.category, tag);

                    PendingIntent itemClickPendingIntent = buildItemClickIntent(context, currentItem, videoWallEnabled);
                    views.setOnClickPendingIntent(R.id.headline, itemClickPendingIntent);

                }
            }
        }

        /**
         * Photo galleries open the gallery grid; everything else uses the intent from
         * WidgetProviderUtils, which receives the video wall flag.
         */
        private PendingIntent buildItemClickIntent(Context context, ItemContent item, boolean videoWallEnabled) {
            Intent resultIntent;
            if (ItemContentFormat.PhotoGallery == item.getFormat()) {
                resultIntent = PictureGalleryGridActivity.createIntent(item, true, null);
            } else {
                resultIntent = WidgetProviderUtils.createContentIntent(this.context, item, videoWallEnabled);
            }

            // ACTION_VIEW is set on both kinds of intent.
            resultIntent.setAction(Intent.ACTION_VIEW);

            // TopLevelActivity goes under the target for back navigation; FLAG_CANCEL_CURRENT with
            // the widget id as request code cancels a matching earlier PendingIntent so the new
            // item's extras take effect.
            PendingIntent pendingIntent = TaskStackBuilder.create(context)
                                                          .addNextIntent(TopLevelActivity.createIntent(context))
                                                          .addNextIntent(resultIntent)
                                                          .getPendingIntent(appWidgetId, PendingIntent.FLAG_CANCEL_CURRENT);

            return pendingIntent;
        }

    }
}
