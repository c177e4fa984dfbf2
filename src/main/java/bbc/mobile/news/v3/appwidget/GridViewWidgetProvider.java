/*
 * Drives the grid widget: onUpdate builds each widget's RemoteViews, binds its list to
 * GridWidgetService with a per-widget intent and sets the title, logo and item-click template,
 * while onReceive turns an item-click broadcast into an article launch. The request URI and title
 * stored per widget id decide what the list shows and where the title leads. refreshWidget reloads
 * one widget's data and rebuilds its views.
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
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.util.ScreenLauncherUtils;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class GridViewWidgetProvider extends BaseViewWidgetProvider {

    /**
     * Both fields are set by AndroidInjection at the top of onReceive, before any dispatch that
     * uses them.
     */
    @Inject
    DefaultContentProvider contentProvider;
    @Inject
    ScreenLauncherContract.Launcher launcher;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onDeleted and the
        // rest, so injection must come first.
        super.onReceive(context, intent);
        // Item clicks arrive through the template set in onUpdate, with the clicked item in the
        // extraItem fill-in extra from AppRemoteViewsFactory.
        if (intent.getAction().equals(context.getString(R.string.action_grid_widget_item_clicked))) {
            ItemContent item = (ItemContent) intent.getSerializableExtra("extraItem");
            Screen currentScreen = new Screen.Widget();
            // The article is built from the item's id and screen metadata with no multi-article
            // context, and launched as a card action from the widget screen.
            Screen.Article destination = new Screen.Article(
                    item.getId(),
                    ScreenLauncherUtils.createScreenMetadata(item),
                    MultiArticleData.empty()
            );
            launcher.launch(
                    context,
                    new ScreenLauncherContract.Request(
                            Action.CARD,
                            currentScreen,
                            destination
                    )
            );
        }

    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            RemoteViews updateViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_gridview);

            Intent intent = new Intent(context, GridWidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Extras are ignored when intents are compared, so this per-widget data URI keeps each
            // widget bound to its own factory, e.g. widget 7 uses /widget/7.
            intent.setData(Uri.parse("/widget/" + appWidgetId));
            updateViews.setRemoteAdapter(R.id.widget_news_list, intent);
            updateViews.setEmptyView(R.id.widget_news_list, R.id.widgetEmptyView);

            SharedPreferences prefs = context.getSharedPreferences("widget_shared_name", Context.MODE_PRIVATE);
            // Falls back to the top stories string when no title is stored for this widget.
            String title = prefs.getString(String.valueOf(appWidgetId), context.getString(R.string.navigation_top_stories));
            updateViews.setTextViewText(R.id.widget_title, title);

            final String requestUri = SharedPreferencesManager.getWidgetSharedPreferences(context).getString(String.valueOf(appWidgetId), null);
            // For the my_news URI the empty view carries the no-topics message instead of staying
            // blank.
            if ("/newsapps/news/my_news".equals(requestUri)) {
                WidgetProviderUtils.showNoTopicsMessage(context, updateViews, R.id.widgetEmptyView);
            }

            // The title click is attached inside the default-contents callback, and not at all
            // when the URI is null.
            setupTitleClick(context, requestUri, appWidgetId, updateViews);

            Intent pendingIntent = new Intent(context, GridViewWidgetProvider.class);
            pendingIntent.setAction(context.getString(R.string.action_grid_widget_item_clicked));
            // The intent's own URI form becomes its data; with request code 0 and
            // FLAG_UPDATE_CURRENT all grid widgets share this one broadcast, and per-item extras
            // come from each cell's fill-in intent.
            pendingIntent.setData(Uri.parse(pendingIntent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent launchIntent = PendingIntent.getBroadcast(context, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            updateViews.setPendingIntentTemplate(R.id.widget_news_list, launchIntent);

            Intent resultIntent = TopLevelActivity.createIntent(context);
            PendingIntent bbcBloksPendingIntent = PendingIntent.getActivity(context, resultIntent.hashCode(), resultIntent, 0);
            updateViews.setOnClickPendingIntent(R.id.bbc_blocks, bbcBloksPendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        }
    }

    /**
     * Makes the framework rerun the factory's onDataSetChanged for this widget's list, then sends
     * an explicit update broadcast for just that id so onUpdate rebuilds its views.
     */
    public static void refreshWidget(Context context, int widgetIdToUpdate) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetIdToUpdate, R.id.widget_news_list);
        Intent updateIntent =
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(new ComponentName(context, GridViewWidgetProvider.class))
                        .setPackage(context.getPackageName())
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetIdToUpdate});
        context.sendBroadcast(updateIntent);
    }

    /**
     * With a non-null URI, the title opens TopLevelActivity at a default content, else with the
     * index screen on top. The widget id is the request code, so each widget keeps its own
     * PendingIntent.
     */
    private void setupTitleClick(final Context context, final String requestUri, final int appWidgetId, final RemoteViews updateViews) {
        // Each emission of the default contents reruns this callback against the same RemoteViews
        // object.
        contentProvider.observeDefaultContents()
                       .subscribe(new Consumer<List<PolicyModel.DefaultContent.Content>>() {
                           @Override
                           public void accept(
                                   List<PolicyModel.DefaultContent.Content> defaultContents) {
                               if (requestUri != null) {
                                   // A URI matching a default content's id opens TopLevelActivity
                                   // at that content, and the return skips the index path.
                                   for (PolicyModel.DefaultContent.Content defaultContent : defaultContents) {
                                       if (defaultContent.getId().equals(requestUri)) {
                                           Intent resultIntent = TopLevelActivity.createIntent(context, requestUri);
                                           PendingIntent topStoriesPendingIntent = PendingIntent.getActivity(context, resultIntent.hashCode(), resultIntent, 0);
                                           updateViews.setOnClickPendingIntent(R.id.widget_title, topStoriesPendingIntent);
                                           return;
                                       }
                                   }
                                   IndexLauncher indexLauncher = new IndexLauncher();
                                   Intent intent = indexLauncher.createIntent(requestUri, null, Navigation.ReferralSource.NONE);
                                   // Any other URI stacks the index screen on TopLevelActivity so
                                   // back returns to the top level; the widget id is the request
                                   // code.
                                   PendingIntent topLevelPendingIntent = TaskStackBuilder.create(context)
                                                                                         .addNextIntent(TopLevelActivity.createIntent(context))
                                                                                         .addNextIntent(intent)
                                                                                         .getPendingIntent(appWidgetId, 0);
                                   // getPendingIntent can return null, leaving the title without a
                                   // click.
                                   if (topLevelPendingIntent != null) {
                                       updateViews.setOnClickPendingIntent(R.id.widget_title, topLevelPendingIntent);
                                   }
                               }
                           }
                       });
    }

}
