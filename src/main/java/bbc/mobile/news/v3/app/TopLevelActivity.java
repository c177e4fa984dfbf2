/*
 * Runs the main screen, which hosts a top-level pager fragment. onCreate injects dependencies
 * first, records launch data, may prompt for a rating and shows the fragment on a first creation.
 * On API 25 and later it also publishes launcher shortcuts, and onNewIntent swaps the fragment
 * when a new intent carries a select_uri extra. Intents for this screen come from the three
 * createIntent overloads, all ending in the three-argument one. Back presses go first to the
 * fragment, found again by its tag, and viewed-page trackers become page-view calls on the
 * analytics service.
 */
package bbc.mobile.news.v3.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.AppRatingManager;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.common.NavigationBackpressInterface;
import bbc.mobile.news.v3.util.AnalyticsUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener;
import uk.co.quarator.rubik.usecases.model.Tracker;

public class TopLevelActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, OnViewedListener {
    /**
     * The injected fields are null until AndroidInjection.inject runs at the top of onCreate.
     */
    @Inject
    AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject
    AnalyticsService analyticsService;
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;
    @Inject
    FeatureSetProvider featureSetProvider;
    @Inject
    FollowManager followManager;
    @Inject
    NavigationItemManager navigationItemManager;
    @Inject
    PromptManager promptManager;
    @Inject
    PushService pushService;
    @Inject
    SignInProvider signInProvider;

    /**
     * No selected uri and no referrer, yet both extras are still put with null values.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, null, null);
    }

    public static Intent createIntent(Context context, String selectUri) {
        return createIntent(context, selectUri, null);
    }

    /**
     * replace rather than add, so onNewIntent can swap out the current pager. The tag lets
     * onBackPressed find the fragment again.
     */
    private void showTopLevelFragment(@Nullable String referrer) {
        getSupportFragmentManager().beginTransaction().replace(R.id.top_level, TopLevelPagerFragment.newInstance(referrer), "top_level_fragment").commit();
    }

    private NavigationItemManager getNavigationItemManager() {
        return this.navigationItemManager;
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void addDynamicShortcuts() {
        if (this.featureSetProvider != null) {
            // The feature check is subscribed on the io scheduler and its result is handled on the
            // main thread. An error only prints a stack trace, leaving the shortcuts unchanged.
            this.featureSetProvider.isFeatureEnabled("shortcuts").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(enabled -> {
                if (enabled) {
                    // One launcher shortcut per collection in the default content, in reverse order
                    ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                    List<ShortcutInfo> shortcuts = new ArrayList<>();
                    // If the provider or its list is absent, the empty list still reaches
                    // setDynamicShortcuts, which replaces all earlier dynamic shortcuts with none.
                    // Each collection's id is used both as the shortcut id and as the selected
                    // uri, with referrer from-shortcut.
                    if (this.defaultContentProvider != null && this.defaultContentProvider.getDefaultContents() != null) {
                        this.defaultContentProvider.getDefaultContents().stream()
                                .filter(content -> "bbc.mobile.news.collection".equals(content.getType()))
                                .forEach(content -> shortcuts.add(new ShortcutInfo.Builder(this, content.getId())
                                        .setShortLabel(content.getName())
                                        .setLongLabel(content.getName())
                                        .setIcon(Icon.createWithResource(this, getIconResId(content.getId())))
                                        .setIntent(createIntent(this, content.getId(), "from-shortcut"))
                                        .build()));
                    }
                    Collections.reverse(shortcuts);
                    shortcutManager.setDynamicShortcuts(shortcuts);
                }
            }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onViewed(@NotNull List<Tracker> trackers) {
        // One page-view call per tracker, in list order; an empty list tracks nothing.
        for (Tracker tracker : trackers) {
            this.analyticsService.trackPageView(AnalyticsUtils.createAtiPayload(tracker));
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the press. Only when its onBackPressed returns
        // true is onBackNavigated called and default back handling skipped. A missing fragment or
        // one without the interface falls straight through.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("top_level_fragment");
        if (fragment != null && (fragment instanceof NavigationBackpressInterface)) {
            NavigationBackpressInterface navigationBackpressInterface = (NavigationBackpressInterface) fragment;
            if (navigationBackpressInterface.onBackPressed()) {
                navigationBackpressInterface.onBackNavigated();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes first so every later step here can use the fields. The theme is set
        // before super.onCreate so it applies to the views inflated afterwards.
        AndroidInjection.inject(this);
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // A stored launch count of exactly zero is reported as a fresh install.
        this.promptManager.setFreshInstall(SharedPreferencesManager.getLaunches() == 0L);
        SharedPreferencesManager.setAppLastOpened(new Date().getTime());
        AppRatingManager.promptForRating(this, this.featureConfigurationProvider.getAppRatingModel());
        // Only on a first creation. After a recreation the fragment manager restores the pager,
        // and the flush and accessibility dialog are not repeated.
        if (bundle == null) {
            this.analyticsService.flush();
            BBCAccessibilityManager.getInstance().showAccessibleModeDialogIfNeeded(this);
            showTopLevelFragment(null);
        }
        // The shortcut manager exists from API 25, matching the TargetApi on addDynamicShortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            addDynamicShortcuts();
        }
        this.signInProvider.refreshSession();
    }

    @Override
    protected void onDestroy() {
        // The navigation item manager is disposed before super.onDestroy runs.
        getNavigationItemManager().dispose();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent. A new pager is shown whenever the
        // select_uri key is present, even with a null value, since hasExtra checks only the key.
        // Only the referrer is passed on.
        setIntent(intent);
        if (intent.hasExtra("select_uri")) {
            showTopLevelFragment(intent.getStringExtra("referrer"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so the push service is started again each time the screen
        // returns.
        this.pushService.start();
    }

    /**
     * Both extras are always put, null or not. So hasExtra("select_uri") in onNewIntent is true
     * for every intent built here. Example: createIntent(ctx, "/most_popular/news",
     * "from-shortcut") gives a VIEW intent carrying those two strings.
     */
    public static Intent createIntent(Context context, @Nullable String selectUri, String referrer) {
        Intent intent = new Intent(context, TopLevelActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(335577088);
        intent.putExtra("select_uri", selectUri);
        intent.putExtra("referrer", referrer);
        return intent;
    }

    // Shortcut icon for a collection id, or -1 when there is none
    private int getIconResId(String collectionId) {
        // Matching is exact string equality. Example: "/most_popular/news" gives the popular icon,
        // while "/news" falls to default and gives -1. A null id would throw NullPointerException
        // from the String switch.
        switch (collectionId) {
            case "/cps/news/front_page":
                return R.drawable.ic_top_stories;
            case "/newsapps/news/my_news":
                return R.drawable.ic_my_news;
            case "/most_popular/news":
                return R.drawable.ic_popular;
            case "/cps/news/video_and_audio/top_stories":
                return R.drawable.ic_video;
            default:
                return -1;
        }
    }
}
