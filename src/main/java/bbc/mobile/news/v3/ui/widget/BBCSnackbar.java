/*
 * Builds Snackbars with white message and action text from either a char sequence or a string
 * resource; the Snackbar is returned unshown, so the caller still calls show().
 */
package bbc.mobile.news.v3.ui.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import bbc.mobile.news.v3.R;

import com.google.android.material.snackbar.Snackbar;

public class BBCSnackbar {

    public static Snackbar makeSnackbar(@NonNull View view, @NonNull CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        // Integer.MAX_VALUE lets long messages wrap onto as many lines as they need.
        tv.setMaxLines(Integer.MAX_VALUE);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }

    public static Snackbar makeSnackbarRes(@NonNull View view, @StringRes int resId, int duration) {
        return makeSnackbar(view, view.getContext().getResources().getString(resId), duration);
    }
}
