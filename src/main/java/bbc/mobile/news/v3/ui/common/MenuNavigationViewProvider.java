/*
 * Inflates the menu variant of the toolbar frame and binds its toolbar, drawer layout and content
 * container through ButterKnife. The getters return the fields directly, with no check, so they
 * return null until inflate has run.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

import butterknife.ButterKnife;

@Deprecated
public class MenuNavigationViewProvider implements NavigationViewProvider {

    Toolbar mToolbar;
    DrawerLayout mDrawerLayout;
    FrameLayout mContent;

    @Override
    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.menu_toolbar_furniture, container, attachToRoot);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public @NonNull Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public @NonNull
    FrameLayout getContent() {
        return mContent;
    }

    @Override
    public @Nullable DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }
}
