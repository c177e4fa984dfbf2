/*
 * Shows a tap-target hint over a view, no more than one at a time, and reports the user's response
 * to an OnMyNewsHintClick. showHint checks that the view is on screen, picks either the discovery
 * or the update title and message, sets the showing flag and passes the target to TapTargetView.
 * The flag is cleared when the target is dismissed, or through setShowing, which
 * WalkThoughDialogFragment calls on detach. The static setDrawableBounds sizes a drawable to its
 * intrinsic width and height from a given top-left corner.
 */
package bbc.mobile.news.v3.common.walkthrough;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import bbc.mobile.news.v3.common.R;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

public class WalkThroughManager {
    private boolean showing = false;

    /**
     * 展示提示动画，展示成功时返回true
     */
    public boolean showHint(final Activity activity, View view, final boolean discovery, final OnMyNewsHintClick listener) {
        // 判断view是否在屏幕内，在屏幕内则展示
        boolean result = false;
        Rect bounds = new Rect();
        // Returns false without showing anything when the view is off screen or a hint is already
        // showing.
        if (!isViewOnScreen(view, bounds) || showing) {
        } else {
            String title;
            String msg;
            if (discovery) {
                title = activity.getString(R.string.wt_my_news_discovery_title);
                msg = activity.getString(R.string.wt_my_news_discovery_msg);
            } else {
                title = activity.getString(R.string.wt_my_news_update_title);
                msg = activity.getString(R.string.wt_my_news_update_msg);
            }
            // Set before showFor, so a second call made while this hint is displayed returns
            // false.
            showing = true;
            TapTargetView.showFor(activity,
                    TapTarget
                            .forView(view, title, msg)
                            .outerCircleAlpha(0.96f)
                            .targetRadius(activity.getResources().getInteger(R.integer.tap_target_radius))
                            .descriptionTextAlpha(0.96f),
                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            // Dismisses without the tap animation before calling the listener; the
                            // listener must be non-null once a hint is shown.
                            view.dismiss(false);
                            listener.onClick(discovery);
                        }

                        @Override
                        public void onTargetCancel(TapTargetView view) {
                            super.onTargetCancel(view);
                            // A cancel reports to the listener exactly as a target click does.
                            listener.onClick(discovery);
                        }

                        @Override
                        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);
                            if (userInitiated) {
                                // onDismiss is called only for dismissals the user started.
                                listener.onDismiss();
                            }
                            // Cleared on every dismissal, whether or not the user started it, so a
                            // new hint can be shown afterwards.
                            showing = false;
                        }
                    });

            result = true;
        }

        return result;
    }

    /**
     * @return true if the view is on screen
     */
    public boolean isViewOnScreen(View v, Rect bounds) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        bounds.set(location[0], location[1],
                location[0] + v.getWidth(), location[1] + v.getHeight());
        // Checks only for a non-empty area and a top-left corner that is not negative. For
        // example, a 100 by 50 view at (-10, 200) gives false, and a view with zero width gives
        // false.
        return !bounds.isEmpty() && bounds.left >= 0 && bounds.top >= 0;
    }

    /**
     * Sets the bounds of the drawable to the drawable's intrinsic height and width.
     */
    public static void setDrawableBounds(Drawable d, int left, int top) {
        // For example, a 48 by 32 drawable placed at (10, 20) gets the bounds (10, 20, 58, 52).
        d.setBounds(left, top, d.getIntrinsicWidth() + left,
                d.getIntrinsicHeight() + top);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public interface OnMyNewsHintClick {
        void onClick(boolean discovery);

        void onDismiss();
    }
}
