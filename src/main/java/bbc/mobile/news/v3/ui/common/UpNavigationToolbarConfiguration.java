/*
 * Turns a provider's toolbar into an up button: an arrow icon with a back content description,
 * whose click navigates up or closes the activity.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import bbc.mobile.news.v3.R;

@Deprecated
public class UpNavigationToolbarConfiguration implements ToolbarConfiguration {

    @Override
    public void attach(final AppCompatActivity activity, NavigationViewProvider navigationViewProvider) {
        DrawerArrowDrawable upIcon = new DrawerArrowDrawable(activity);
        // Progress 1 draws the drawable fully as an arrow rather than a hamburger.
        upIcon.setProgress(1f);
        navigationViewProvider.getToolbar().setNavigationIcon(upIcon);
        navigationViewProvider.getToolbar().setNavigationContentDescription(R.string.back);
        navigationViewProvider.getToolbar().setNavigationOnClickListener(view -> {
            // When onSupportNavigateUp returns false, the activity is finished instead.
            if (!activity.onSupportNavigateUp()) {
                activity.finish();
            }
        });
    }

    @Override
    public void detach(final AppCompatActivity activity, NavigationViewProvider navigationViewProvider) {
        // Only the click listener is removed; the icon and content description stay on the
        // toolbar.
        navigationViewProvider.getToolbar().setNavigationOnClickListener(null);
    }
}
