/*
 * Inflates the toolbar-and-drawer frame for a screen and exposes its toolbar, content container,
 * drawer layout and title view. inflate must run first: it binds the views into the fields through
 * ButterKnife, and each getter checks its field against null with a message saying so. The
 * setTitle overloads set the title text, move it to the centre or start of the toolbar, and
 * announce it when system accessibility is enabled.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Preconditions;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.util.AccessibilityUtils;

import butterknife.ButterKnife;

@Deprecated
public final class ClassicNavigationViewProvider implements NavigationViewProvider {

    Toolbar mToolbar;
    FrameLayout mContent;
    DrawerLayout mDrawerLayout;
    TextView mTitleView;

    @Override
    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.base_toolbar_furniture, container, attachToRoot);
        // Binding fills the four view fields from the inflated root; before this they are null.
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
    public @NonNull
    DrawerLayout getDrawerLayout() {
        Preconditions.checkNotNull(mDrawerLayout, "inflate method must be called first");
        return mDrawerLayout;
    }

    /**
     * Unlike the getters, the title setters use mTitleView without a null check, so inflate must
     * already have run.
     */
    public void setTitle(@StringRes int titleRes, boolean alignToCentre) {
        mTitleView.setText(titleRes);
        updateTitleGravity(alignToCentre);
        if (BBCAccessibilityManager.getInstance().isSystemAccessibilityEnabled()) {
            AccessibilityUtils.announce(mTitleView, mTitleView.getContext().getString(titleRes));
        }
    }

    public void setTitle(CharSequence title, boolean alignToCentre) {
        mTitleView.setText(title);
        updateTitleGravity(alignToCentre);
        if (BBCAccessibilityManager.getInstance().isSystemAccessibilityEnabled()) {
            AccessibilityUtils.announce(mTitleView, title);
        }
    }

    private void updateTitleGravity(boolean alignToCentre) {
        // The cast needs the title view's parent to be a Toolbar. setLayoutParams is what applies
        // the changed gravity and requests a new layout.
        ActionBar.LayoutParams layoutParams = (Toolbar.LayoutParams) mTitleView.getLayoutParams();
        if (alignToCentre) {
            layoutParams.gravity = Gravity.CENTER;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        mTitleView.setLayoutParams(layoutParams);
    }
}
