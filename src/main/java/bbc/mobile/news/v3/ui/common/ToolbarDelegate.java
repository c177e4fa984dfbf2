/*
 * Wires a toolbar into an AppCompatActivity as its action bar and hands the rest of the setup to a
 * ToolbarConfiguration. Callers build it from a NavigationViewProvider, or from a bare Toolbar
 * that gets wrapped, then call attach when the screen is set up and detach when it goes away.
 * Detach removes the action bar and lets the configuration remove its own behaviour.
 */
package bbc.mobile.news.v3.ui.common;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

/**
 * Utility class to handle attaching and detaching style and/or functionality to an activity using an
 * injected {@link ToolbarConfiguration}.
 */
@Deprecated
public final class ToolbarDelegate {

    private final AppCompatActivity activity;
    private final NavigationViewProvider provider;
    private final ToolbarConfiguration configuration;

    public ToolbarDelegate(
            AppCompatActivity activity,
            Toolbar toolbar,
            ToolbarConfiguration configuration) {
        // Wraps the bare toolbar so the configuration still receives a NavigationViewProvider;
        // that wrapper reports no drawer.
        this(activity, new WrappingToolbarNavigationViewProvider(toolbar), configuration);
    }

    public void attach() {
        activity.setSupportActionBar(provider.getToolbar());
        // The drawer step is skipped for providers without a drawer, including the wrapped-toolbar
        // case.
        if (provider.getDrawerLayout() != null) {
            provider.getDrawerLayout().setStatusBarBackground(R.color.index_red);
        }
        // Runs after setSupportActionBar, so the configuration sees the toolbar already installed
        // as the action bar.
        configuration.attach(activity, provider);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 these flags let content lay out under the status bar while keeping the
            // insets stable.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void detach() {
        activity.setSupportActionBar((Toolbar) null);
        configuration.detach(activity, provider);
    }

    public ToolbarDelegate(AppCompatActivity activity, NavigationViewProvider provider, ToolbarConfiguration configuration) {
        this.activity = activity;
        this.provider = provider;
        this.configuration = configuration;
    }

    private static class WrappingToolbarNavigationViewProvider implements NavigationViewProvider {

        private final Toolbar toolbar;

        WrappingToolbarNavigationViewProvider(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public ViewGroup inflate(LayoutInflater inflater, ViewGroup container, boolean addToolbar) {
            // Only getToolbar and getDrawerLayout return values here; inflate and getContent throw
            // a RuntimeException.
            throw new RuntimeException("Not implemented");
        }

        @NonNull
        @Override
        public FrameLayout getContent() {
            throw new RuntimeException("Not implemented");
        }

        @NonNull
        @Override
        public Toolbar getToolbar() {
            return this.toolbar;
        }

        @Nullable
        @Override
        public DrawerLayout getDrawerLayout() {
            return null;
        }
    }
}
