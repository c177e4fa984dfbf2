package bbc.mobile.news.v3.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.provider.SyncEventIntentsImpl;
import bbc.mobile.news.v3.provider.SyncEventService;

public class WidgetAlarmUtils {

    private static final String LOG_TAG = WidgetAlarmUtils.class.getSimpleName();

    public WidgetAlarmUtils() {
        new SyncEventIntentsImpl();
    }

    /**
     * set the flag to show the widget update setting view or not
     *
     * @param context
     */
    public static void refreshWidgetFlag(Context context) {

        // Runs only while the widget setting has not been shown. The flag becomes true when at
        // least one grid or headline widget instance exists.
        if (!SharedPreferencesManager.hasShowWidgetSetting()) {
            int[] ggridWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, GridViewWidgetProvider.class));
            int[] headlineWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, HeadlineViewWidgetProvider.class));

            //if have a widget instance
            if (ggridWidgetIds.length + headlineWidgetIds.length > 0) {
                SharedPreferencesManager.setShowWidget(true);
            } else {
                SharedPreferencesManager.setShowWidget(false);
            }
        }
    }

    /**
     * Unset the alarm for intent -> SyncEvenService.widgetUpdateAction
     *
     * @param context
     */
    public static void unscheduleWidgetAlarm(Context context) {

        BBCLog.d(LOG_TAG, "unscheduleWidgetAlarm");

        Intent intent = new Intent(context, SyncEventService.class);
        intent.setAction(SyncEventService.widgetUpdateAction);
        // Same component, action and request code 0 as in scheduleWidgetAlarm, so this
        // PendingIntent matches the scheduled one and cancel removes it.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(pendingIntent);

    }

    /**
     * Set an alarm that will call the SyncEvenService for any widget update
     *
     * @param context
     */
    public static void scheduleWidgetAlarm(Context context) {

        // No alarm is set when no widget is flagged. An alarm already set is not cancelled here.
        if (!SharedPreferencesManager.isShowWidget()) {
            return;
        }

        try {
            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            //broadcast to SyncEvenService with action syncWidgetUpdate
            Intent intent = new Intent(context, SyncEventService.class);
            intent.setAction(SyncEventService.widgetUpdateAction);

            //schedule an alarm every x mins to send the intent to SyncEvenService
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            //get widget update period
            long period = Long.valueOf(SharedPreferencesManager.getWidgetUpdatePeriod());

            // ELAPSED_REALTIME does not wake the device. The first run is immediate and then
            // repeats every period milliseconds. Scheduling again with the matching PendingIntent
            // replaces the earlier alarm instead of adding another.
            alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), period, pendingIntent);

        } catch (SecurityException e) {
            // Log the exception
            BBCLog.e(LOG_TAG, e.getMessage());
        }
    }

}
