/*
 * Sets up a toolbar with a navigation drawer for an activity, using the views a
 * NavigationViewProvider supplies. attach inflates the drawer container into the drawer layout and
 * adds the drawer fragment once. It also puts a centred title view in the toolbar and installs a
 * drawer toggle that fades out the toolbar's action views as the drawer opens and announces open
 * and close. detach removes the click listeners and the toggle, so it relies on attach having run
 * on the same instance.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.util.AccessibilityUtils;
import bbc.mobile.news.v3.util.ActionBarUtils;
import bbc.mobile.news.v3.widget.ActionBarCenteredView;

@SuppressWarnings("ConstantsIfStatement")
@Deprecated
public final class DrawerToolbarConfiguration implements ToolbarConfiguration {

    private final GestureDetector.SimpleOnGestureListener gestureListener;
    private final FragmentManager fragmentManager;
    /**
     * Created in attach and removed from the drawer layout in detach.
     */
    private ActionBarDrawerToggle drawerToggle;

    public DrawerToolbarConfiguration(FragmentManager fragmentManager,
                                      final GestureDetector.SimpleOnGestureListener gestureListener) {
        this.fragmentManager = fragmentManager;
        this.gestureListener = gestureListener;
    }

    @Override
    public void attach(final AppCompatActivity activity, final NavigationViewProvider viewProviders) {
        final Toolbar toolbar = viewProviders.getToolbar();
        final DrawerLayout drawerLayout = viewProviders.getDrawerLayout();

        // The container is inflated on every attach, but the fragment is added only when the
        // fragment manager holds none with this tag, so repeated attaches never stack drawer
        // fragments.
        LayoutInflater.from(activity).inflate(R.layout.drawer_container, drawerLayout, true);
        if (fragmentManager.findFragmentByTag("drawer_fragment") == null) {
            fragmentManager.beginTransaction().add(R.id.drawer_container, NavDrawerFragment.newInstance(), "drawer_fragment").commit();
        }
        toolbar.addView(new ActionBarCenteredView(activity, gestureListener));
        // The scrim is black with alpha 0xBB (187 of 255), so content behind an open drawer is
        // darkened but still visible.
        drawerLayout.setScrimColor(0xBB000000);
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                ActionBarUtils.showToolbar(toolbar, 50);
                Menu menu = toolbar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    View view = menu.getItem(i).getActionView();
                    if (view != null) {
                        // The action views fade as the drawer slides. At offset 0.25 they sit at
                        // alpha 0.75; at offset 1, alpha reaches 0 and they become invisible.
                        float alpha = 1 - slideOffset;
                        view.setAlpha(alpha);
                        view.setVisibility(alpha <= 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                AccessibilityUtils.announce(drawerView, activity.getString(R.string.drawer_closed));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AccessibilityUtils.announce(drawerView, activity.getString(R.string.drawer_opened));
            }
        };
        drawerToggle.setDrawerIndicatorEnabled(true);
        // syncState matches the indicator to the drawer's current open state before the toggle
        // starts receiving drawer events.
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        final DrawerArrowDrawable drawerArrow = new DrawerArrowDrawable(activity);
        drawerArrow.setProgress(0f);
        // Progress 0 shows the arrow drawable in its hamburger state, and tapping the icon opens
        // the drawer from the start edge.
        toolbar.setNavigationIcon(drawerArrow);
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(Gravity.START));

    }

    @Override
    public void detach(AppCompatActivity activity, NavigationViewProvider viewProviders) {
        Toolbar toolbar = viewProviders.getToolbar();
        // detach clears the toolbar listeners and removes the toggle, but the added views and
        // drawer fragment stay in place.
        toolbar.setOnClickListener(null);
        toolbar.setNavigationOnClickListener(null);

        DrawerLayout drawerLayout = viewProviders.getDrawerLayout();
        drawerLayout.removeDrawerListener(drawerToggle);
    }
}
