/*
 * Decides when to ask the user to rate the app, and shows the rating dialog. promptForRating first
 * requires a policy model and a recorded first-launch time in SharedPreferencesManager. It then
 * hands the policy's day and launch thresholds to AppRater, which keeps its own launch count,
 * first-launch date and opt-out flag in the private "apprater" preferences. Each dialog button
 * writes to the same editor that checkLaunchCount used, so the choice made there governs whether
 * and when the next prompt can appear.
 */
package bbc.mobile.news.v3.common.managers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import java.util.Date;

import org.codechimp.apprater.ApplicationRatingInfo;
import org.codechimp.apprater.GoogleMarket;
import org.codechimp.apprater.Market;

public class AppRatingManager {

    public static void promptForRating(final Context context, final PolicyModel.AppRatingModel appRatingModel) {
        if (appRatingModel == null) {
            return;
        }
        // On the very first call the stored time is still 0, so this run only records it and
        // returns without prompting; counting in AppRater starts with the next call.
        final long launchTime = getFirstLaunchTime();
        if (launchTime == 0) {
            return;
        }
        // Replaces the shared market used by openMarket on every prompt.
        AppRater.setMarket(new GoogleMarket());
        AppRater.checkLaunchCount(
                context,
                appRatingModel.getDaysUntilPrompt(),
                appRatingModel.getUsesUntilPrompt()
        );
    }

    public static long getFirstLaunchTime() {
        // Returns the value read before any write, so the caller sees 0 exactly once, on the call
        // that first stores the time.
        long launchTime = SharedPreferencesManager.getLaunches();
        if (launchTime == 0) {
            SharedPreferencesManager.setLaunches(new Date().getTime());
        }
        return launchTime;
    }

    public static class AppRater {

        private static boolean themedDialog;
        private static boolean darkTheme;
        private static boolean cancelable = true;

        /**
         * Shared by all callers; setMarket replaces it for every later openMarket call.
         */
        private static Market market = new GoogleMarket();

        /**
         * Checks the launch count and the days since the first launch, and asks the user to review the app
         *
         * @param  context          Current android context
         * @param  daysUntilPrompt  Days after install before prompting
         * @param  launchesUntilPrompt Launches before prompting
         */
        @SuppressWarnings("checkstyle:MagicNumber")
        public static void checkLaunchCount(final Context context, final int daysUntilPrompt, final int launchesUntilPrompt) {
            final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();

            final boolean dontshowagain = prefs.getBoolean("dontshowagain", false);
            // An opted-out user returns here before the count is touched, so nothing is written.
            if (dontshowagain) {
                return;
            }

            // Each call counts as one launch: with launchesUntilPrompt 5, the fifth counted call
            // is the first that can prompt.
            long launch_count = prefs.getLong("launch_count", 0);
            launch_count++;
            editor.putLong("launch_count", launch_count);

            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // Only the first counted call stores the date; the Later and No thanks buttons reset
            // it to restart the wait.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= launchesUntilPrompt) {
                // The long literals keep the product in long arithmetic. With 3 days the wait is 3
                // × 24 × 60 × 60 × 1000 = 259,200,000 ms, whereas int arithmetic would overflow
                // from 25 days upward.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (daysUntilPrompt * 24L * 60L * 60L * 1000L)) {
                    // The dialog shows without blocking, so the apply below runs straight away. If
                    // the user cancels the dialog without pressing a button, the count stays at or
                    // above the threshold and the dialog appears again on later calls.
                    showRatingDialog(context, editor);
                }
            }

            // Saves the incremented count, and any new first-launch date, whether or not the
            // dialog was shown.
            editor.apply();
        }

        /**
         * Start the market intent
         * @param context Current android context
         */
        public static void openMarket(final Context context) {
            try {
                // Opens whatever URI the current market builds; when no activity can handle it,
                // the error is only logged.
                context.startActivity(new Intent(Intent.ACTION_VIEW, market.getMarketURI(context)));
            } catch (final ActivityNotFoundException anfe) {
                BBCLog.error(AppRater.class.getSimpleName(), "Market Intent not found");
            }
        }

        /**
         * You can set a different market other than defined <code>GoogleMarket</code>
         * @param m Market to use
         */
        public static void setMarket(final Market m) {
            market = m;
        }

        /**
         * Shows the Rate Dialog box
         *
         * @param context       Current android context
         * @param prefsEditor   Current editor for shared preferences
         */
        @SuppressLint("NewApi")
        private static void showRatingDialog(final Context context, final SharedPreferences.Editor prefsEditor) {
            final AlertDialog.Builder builder;

            // A themed builder needs both API 11 and the themedDialog flag; otherwise the default
            // dialog theme is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && themedDialog) {
                builder = new AlertDialog.Builder(context, darkTheme ? AlertDialog.THEME_HOLO_DARK : AlertDialog.THEME_HOLO_LIGHT);
            } else {
                builder = new AlertDialog.Builder(context);
            }

            final ApplicationRatingInfo info = ApplicationRatingInfo.createApplicationInfo(context);
            // The dialog_title string is a format whose argument is the application name.
            builder.setTitle(String.format(context.getString(
                    R.string.dialog_title), info.getApplicationName()));

            builder.setMessage(context.getString(R.string.rate_message));
            builder.setCancelable(cancelable);

            builder.setPositiveButton(context.getString(R.string.rate),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Rating also sets the opt-out flag, so checkLaunchCount returns early
                            // from then on.
                            openMarket(context);

                            if (prefsEditor != null) {
                                prefsEditor.putBoolean("dontshowagain", true);
                                prefsEditor.apply();
                            }
                            dialog.dismiss();
                        }
                    });

            builder.setNeutralButton(context.getString(R.string.later),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (prefsEditor != null) {
                                // Later restarts both thresholds: the first-launch date becomes
                                // now and the count becomes 0, so the full day and launch waits
                                // apply again.
                                Long date_firstLaunch = System.currentTimeMillis();
                                prefsEditor.putLong("date_firstlaunch", date_firstLaunch);
                                prefsEditor.putLong("launch_count", 0);
                                prefsEditor.putBoolean("remindmelater", true);
                                prefsEditor.putBoolean("dontshowagain", false);
                                prefsEditor.apply();
                            }

                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton(context.getString(R.string.no_thanks),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (prefsEditor != null) {
                                // Declining opts out permanently; the date and count are reset as
                                // well.
                                prefsEditor.putBoolean("dontshowagain", true);
                                prefsEditor.putBoolean("remindmelater", false);

                                long date_firstLaunch = System.currentTimeMillis();
                                prefsEditor.putLong("date_firstlaunch", date_firstLaunch);
                                prefsEditor.putLong("launch_count", 0);
                                prefsEditor.apply();
                            }

                            dialog.dismiss();
                        }
                    });

            builder.show();
        }
    }
}
