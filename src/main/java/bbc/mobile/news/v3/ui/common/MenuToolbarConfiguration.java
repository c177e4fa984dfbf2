/*
 * Sets up a toolbar whose navigation icon opens a side menu drawer, and acts on taps in that menu.
 * attach keeps the drawer layout and menu, installs a toggle that announces open and close, and
 * hides three developer items. It also subscribes to the sign-in configuration to bind the sign-in
 * header and store the info page URL. Selecting an item queues a one-shot ItemIdDrawerListener and
 * closes the drawer, so the item's action runs only once the drawer is fully shut.
 */
package bbc.mobile.news.v3.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.managers.DeveloperSettingsManager;
import bbc.mobile.news.v3.managers.DistributionManagers;
import bbc.mobile.news.v3.ui.preference.SettingsActivity;
import bbc.mobile.news.v3.ui.preference.SignInView;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.AccessibilityUtils;
import bbc.mobile.news.v3.widget.ActionBarCenteredView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

@SuppressWarnings("ConstantsIfStatement")
@Deprecated
public final class MenuToolbarConfiguration implements ToolbarConfiguration, NavigationView.OnNavigationItemSelectedListener {

    private final GestureDetector.SimpleOnGestureListener gestureListener;
    private final AppConfigurationProvider appConfigProvider;
    private final FeatureConfigurationProvider featureConfigProvider;
    private final SignInViewBinder signInViewBinder;

    /**
     * Kept from attach because onNavigationItemSelected needs it to queue the listener and close
     * the drawer.
     */
    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;

    private Menu menu;

    /**
     * Runs the action for one menu item after the drawer has closed, then removes itself so it
     * fires only once.
     */
    private static class ItemIdDrawerListener extends DrawerLayout.SimpleDrawerListener {
        @IdRes
        private final int itemId;
        private final DrawerLayout drawerLayout;
        private final AppConfigurationProvider appConfigProvider;

        ItemIdDrawerListener(final DrawerLayout drawerLayout,
                             final AppConfigurationProvider appConfigProvider,
                             @IdRes int itemId) {
            this.drawerLayout = drawerLayout;
            this.appConfigProvider = appConfigProvider;
            this.itemId = itemId;
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // Only an offset of exactly 0, the fully closed position, triggers the action; slide
            // events partway through the close are ignored.
            if (slideOffset == 0) {
                Context context = drawerLayout.getContext();
                switch (itemId) {
                    case R.id.nav_app_info:
                        context.startActivity(new Intent(context.getApplicationContext(), SubMenuSettingsActivity.class));
                        break;
                    case R.id.nav_settings:
                        context.startActivity(SettingsActivity.createIntent(context));
                        break;
                    case R.id.nav_internal_settings: {
                        // Both developer items act only when a DeveloperSettingsManager
                        // implementation is returned; otherwise they do nothing.
                        DeveloperSettingsManager developerSettingsManager = DistributionManagers.getImplementation(DeveloperSettingsManager.class);
                        if (developerSettingsManager != null) {
                            developerSettingsManager.resetSettings(context);
                        }
                        break;
                    }
                    case R.id.nav_vendor_settings: {
                        DeveloperSettingsManager developerSettingsManager = DistributionManagers.getImplementation(DeveloperSettingsManager.class);
                        if (developerSettingsManager != null) {
                            developerSettingsManager.applySettings(context);
                        }
                        break;
                    }
                    case R.id.nav_why_sign_in_bbc_webpage: {
                        // The URL is read from the shared static field. If it is set and opening
                        // it as an app-domain URL returns false, it is launched in the in-app
                        // browser instead; with no URL, nothing happens.
                        if (signInWebpageUrl != null
                                && !InAppBrowserHelper.openAppDomainUrl(context, signInWebpageUrl)) {
                            String configUrl = signInWebpageUrl;
                            InAppBrowserHelper.launchUrl(context, configUrl, null);
                        }
                        break;
                    }
                    case R.id.nav_more_apps:
                        // Any exception while parsing the store URI or starting the activity, such
                        // as no app handling the intent, shows a short snackbar instead.
                        try {
                            String appStoreUri = appConfigProvider.getMediaAtStoreUri();
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                            marketIntent.setData(Uri.parse(appStoreUri));
                            context.startActivity(marketIntent);
                        } catch (Exception e) {
                            BBCSnackbar.makeSnackbarRes(drawerLayout, R.string.missing_google_play, Snackbar.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
                // Removing itself here means later slides, such as reopening the drawer, do not
                // repeat the action.
                drawerLayout.removeDrawerListener(this);
            }
        }
    }

    public MenuToolbarConfiguration(final GestureDetector.SimpleOnGestureListener gestureListener,
                                    final AppConfigurationProvider appConfigProvider,
                                    final FeatureConfigurationProvider featureConfigProvider,
                                    final SignInViewBinder signInViewBinder) {
        this.gestureListener = gestureListener;
        this.appConfigProvider = appConfigProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.signInViewBinder = signInViewBinder;
    }

    @Override
    public void detach(AppCompatActivity activity, NavigationViewProvider viewProvider) {
        Toolbar toolbar = viewProvider.getToolbar();
        // detach clears the toolbar listeners, removes the toggle and unbinds the sign-in view. A
        // queued ItemIdDrawerListener stays on the drawer until its closing slide fires it.
        toolbar.setOnClickListener(null);
        toolbar.setNavigationOnClickListener(null);

        DrawerLayout drawerLayout = viewProvider.getDrawerLayout();
        drawerLayout.removeDrawerListener(drawerToggle);

        signInViewBinder.unbind();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Each selection queues a fresh listener that acts when the close reaches offset 0.
        // Returning true displays the item as selected.
        drawerLayout.addDrawerListener(new ItemIdDrawerListener(drawerLayout, appConfigProvider, menuItem.getItemId()));
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void attach(final AppCompatActivity activity, final NavigationViewProvider viewProviders) {
        final Toolbar toolbar = viewProviders.getToolbar();
        drawerLayout = viewProviders.getDrawerLayout();
        drawerLayout.setScrimColor(0xBB000000);

        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AccessibilityUtils.announce(drawerView, activity.getString(R.string.drawer_opened));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                AccessibilityUtils.announce(drawerView, activity.getString(R.string.drawer_closed));
            }
        };

        // The drawer layout must contain a NavigationView with this id; this configuration becomes
        // its item listener.
        NavigationView navigationView = drawerLayout.findViewById(R.id.navigation_drawer);
        navigationView.setNavigationItemSelectedListener(this);
        menu = navigationView.getMenu();

        // When sign-in is enabled, the header's sign-in view is bound together with the menu's
        // info page item and made visible. A nested subscription then stores the why-register URL
        // that ItemIdDrawerListener opens.
        featureConfigProvider.getSignInConfig().subscribe(config -> {
            if (config.isEnabled()) {
                // The lookup uses header 0, so the navigation view needs at least one header.
                SignInView signInView = (SignInView) navigationView.getHeaderView(0).findViewById(R.id.sign_in_view);
                MenuItem registrationWebpage = menu.findItem(R.id.nav_why_sign_in_bbc_webpage);
                signInViewBinder.bind(signInView, activity, registrationWebpage);
                signInView.setVisibility(View.VISIBLE);
                featureConfigProvider.getSignInPopupConfig().subscribe(signInConfig -> {
                    setSignInWebpageUrl(signInConfig.getWhyRegisterURL());
                });
            }
        });

        // These items are hidden on each attach; the two settings items are among the cases
        // ItemIdDrawerListener handles.
        menu.findItem(R.id.nav_debug_section).setVisible(false);
        menu.findItem(R.id.nav_internal_settings).setVisible(false);
        menu.findItem(R.id.nav_vendor_settings).setVisible(false);

        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        final DrawerArrowDrawable drawerArrow = new DrawerArrowDrawable(activity);
        drawerArrow.setProgress(0f);
        // The icon is the menu drawable. Tapping it opens the drawer from the start edge, and the
        // content description gives it a spoken label.
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.addView(new ActionBarCenteredView(activity, gestureListener));
        toolbar.setNavigationContentDescription(R.string.drawer_content_description);
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(Gravity.START));
    }

    /**
     * Writes the static field, so the URL set through one instance is seen by every instance and
     * by ItemIdDrawerListener.
     */
    private void setSignInWebpageUrl(String url) {
        signInWebpageUrl = url;
    }

    /**
     * Null until the sign-in popup config delivers a URL; while null, the info page item does
     * nothing.
     */
    private static String signInWebpageUrl = null;
}
