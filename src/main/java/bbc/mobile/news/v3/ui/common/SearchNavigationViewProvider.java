/*
 * Inflates the search variant of the toolbar frame and binds its toolbar, content container and
 * search field through ButterKnife. The toolbar, content and search getters check their field
 * against null with a message that inflate must run first. This layout has no drawer, so
 * getDrawerLayout always returns null.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Preconditions;

import butterknife.ButterKnife;

@Deprecated
public final class SearchNavigationViewProvider implements NavigationViewProvider {

    Toolbar mToolbar;
    FrameLayout mContent;
    EditText mSearchView;

    @Override
    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.search_toolbar_furniture, container, attachToRoot);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public @NonNull Toolbar getToolbar() {
        Preconditions.checkNotNull(mToolbar, "inflate method must be called first");
        return mToolbar;
    }

    @Override
    public @NonNull
    FrameLayout getContent() {
        Preconditions.checkNotNull(mContent, "inflate method must be called first");
        return mContent;
    }

    @Override
    public @Nullable
    DrawerLayout getDrawerLayout() {
        return null;
    }

    /**
     * The bound EditText is handed out as its TextView supertype.
     */
    public @NonNull
    TextView getSearchView() {
        Preconditions.checkNotNull(mSearchView, "inflate method must be called first");
        return mSearchView;
    }
}
