/*
 * Shows a long Snackbar when the network is not usable and reports whether it did. The message
 * says either that airplane mode is on or that there is no connection, and the Settings action
 * opens the matching system settings screen through the stored context.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;

import com.google.android.material.snackbar.Snackbar;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class NetworkNotificationDisplayer {

    private final CommonNetworkUtil networkUtil;
    private final Context context;

    public NetworkNotificationDisplayer(Context context) {
        this.context = context;
        // The network helper is built once from the same context and reused for every check.
        networkUtil = new CommonNetworkUtil(context);
    }

    public boolean showNetworkWarning(final View rootView) {

        // Read before the usability check and captured by the action, so a click follows the
        // airplane-mode state at display time, not at click time.
        boolean isAirplaneModeOn = networkUtil.isAirplaneModeOn();

        if (networkUtil.isNetworkUsable()) {
            return false;
        } else {
            String message = isAirplaneModeOn ? context.getString(R.string.airplane_mode_warning) : context.getString(R.string.not_connected_internet_warning);
            Snackbar snackbar = BBCSnackbar.makeSnackbar(rootView, message, Snackbar.LENGTH_LONG)
                .setAction(context.getString(R.string.action_settings), view -> {
                    if (isAirplaneModeOn) {
                        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                        intent.putExtra(":android:show_fragment", "com.android.settings.AirplaneModeSettings");
                        intent.putExtra(":android:no_headers", true);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        context.startActivity(intent);
                    }
                });
            snackbar.show();
            return true;
        }
    }
}
