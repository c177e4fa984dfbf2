/*
 * Turns the toolbar's navigation icon into a close button that finishes the activity. detach
 * removes that click listener but leaves the icon set.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;

@Deprecated
public class ModalToolbarConfiguration implements ToolbarConfiguration {
    @Override
    public void attach(AppCompatActivity activity, NavigationViewProvider viewProvider) {
        viewProvider.getToolbar().setNavigationIcon(R.drawable.ic_gel_close_white_16dp);
        viewProvider.getToolbar().setNavigationOnClickListener(view -> activity.finish());
    }

    @Override
    public void detach(AppCompatActivity activity, NavigationViewProvider viewProvider) {
        viewProvider.getToolbar().setNavigationOnClickListener(null);
    }
}
