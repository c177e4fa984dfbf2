/*
 * Handles the left and right taps of a headline widget on a background worker thread, one intent
 * at a time. Each tap reads the widget's saved position from private shared preferences, moves it
 * by one, saves it synchronously and then asks the matching widget provider class to redraw that
 * widget. The widget id arrives as a string extra and is also the preferences key.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * HeadlineWidgetService handles all user input for Headline Widgets.
 */
public class HeadlineWidgetService extends IntentService {

    private static final String LEFT_ACTION = HeadlineWidgetService.class.getCanonicalName() + ".widgetLeft";
    private static final String RIGHT_ACTION = HeadlineWidgetService.class.getCanonicalName() + ".widgetRight";

    /**
     * Creates a HeadlineWidgetService.
     */
    public HeadlineWidgetService() {
        // The string names the worker thread. Redelivery means an intent is sent again if the
        // process dies before onHandleIntent returns.
        super("SyncEventService");
        setIntentRedelivery(true);
    }

    /**
     * Both factories address this service explicitly; the caller must add an "appWidgetId" string
     * extra, otherwise the tap is ignored.
     */
    public static Intent createLeftIntent(final Context context) {
        return new Intent(context, HeadlineWidgetService.class).setAction(LEFT_ACTION);
    }

    public static Intent createRightIntent(final Context context) {
        return new Intent(context, HeadlineWidgetService.class).setAction(RIGHT_ACTION);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Intents with any other action, or none, fall through and do nothing.
        if (LEFT_ACTION.equals(intent.getAction()) || RIGHT_ACTION.equals(intent.getAction())) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            final String appWidgetId = intent.getStringExtra("appWidgetId");
            if (appWidgetId == null) {
                return;
            }
            // The provider's class name from the system's widget record decides which refresh
            // routine runs below.
            final String widgetClass = appWidgetManager.getAppWidgetInfo(Integer.valueOf(appWidgetId)).provider.getClassName();
            final SharedPreferences widgetSharedPreferences = getSharedPreferences("widget_shared_position", MODE_PRIVATE);
            // Starts from 0 for a widget with no saved entry; a left tap then stores -1, and the
            // value is not clamped here.
            int position = widgetSharedPreferences.getInt(appWidgetId, 0);
            if (RIGHT_ACTION.equals(intent.getAction())) {
                position++;
            } else {
                position--;
            }
            // commit writes synchronously, so the new position is stored before the redraw is
            // requested.
            widgetSharedPreferences.edit().putInt(String.valueOf(appWidgetId), position).commit();
            refreshWidget(appWidgetId, widgetClass);
        }
    }

    /**
     * Widgets of any class other than the two checked here are left untouched.
     */
    private void refreshWidget(final String appWidgetId, final String widgetClass) {
        if (GridViewWidgetProvider.class.getName().equals(widgetClass)) {
            GridViewWidgetProvider.refreshWidget(this, Integer.valueOf(appWidgetId));
        } else if (HeadlineViewWidgetProvider.class.getName().equals(widgetClass)) {
            HeadlineViewWidgetProvider.refreshWidget(this, Integer.valueOf(appWidgetId));
        }
    }
}
