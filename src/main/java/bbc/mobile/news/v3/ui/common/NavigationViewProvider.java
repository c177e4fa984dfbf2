/*
 * Contract for building a screen's toolbar frame. inflate creates and binds the views; after that,
 * the toolbar and content container are non-null, while the drawer layout may be null.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

@Deprecated
public interface NavigationViewProvider {

    ViewGroup inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    @NonNull Toolbar getToolbar();

    @NonNull FrameLayout getContent();

    @Nullable DrawerLayout getDrawerLayout();
}
