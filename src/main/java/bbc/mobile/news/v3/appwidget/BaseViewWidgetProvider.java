package bbc.mobile.news.v3.appwidget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

/**
 * Parent for all widgets. Provides common code for onDeleted(), onDisabled() and onEnabled()methods
 * <p>
 * When a widget is removed, its stored options are removed from sharedPrefs.
 * When the last widget is deleted, it tells the sharedPrefs that no widgets are shown.
 * <p>
 * When the first widget is added, it tells the sharedPrefs that a widget is shown.
 */
public abstract class BaseViewWidgetProvider extends AppWidgetProvider {

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        SharedPreferences sharedPreferences = SharedPreferencesManager.getWidgetSharedPreferences(context);
        SharedPreferences widgetSharedNames = context.getSharedPreferences("widget_shared_name", Context.MODE_PRIVATE);

        // Both files are keyed by the widget id as a string. The request URI and the title are
        // dropped for every deleted id.
        for (int appWidgetId : appWidgetIds) {
            sharedPreferences.edit().remove(String.valueOf(appWidgetId)).apply();
            widgetSharedNames.edit().remove(String.valueOf(appWidgetId)).apply();
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Called when the last instance of this provider's widgets is removed.
        SharedPreferencesManager.setShowWidget(false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Called when the first instance is added.
        SharedPreferencesManager.setShowWidget(true);
    }
}
