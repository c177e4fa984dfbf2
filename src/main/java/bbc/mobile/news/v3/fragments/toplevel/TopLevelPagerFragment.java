/*
 * Hosts the top-level tabbed pager. In onCreate, the "navigation" feature decides between
 * menu-style navigation and the classic drawer. onCreateView nests the pager layout inside the
 * chosen navigation shell. Tab items arrive from the navigation item manager while the fragment is
 * resumed, and the first non-empty delivery picks the starting tab. Search visibility is fed from
 * feature and endpoint availability into a BehaviorSubject, and each options-menu preparation
 * applies it to the search item. Prompt events drive the opt-in message and the My News hint, and
 * the tab items survive recreation through the saved instance state.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.analytics.pageview.ContentType;
import bbc.mobile.news.analytics.pageview.PageView;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.ContactEmailHelper;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.fragments.toplevel.analytics.UIAwarePageSelectedListener;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.managers.DeveloperSettingsManager;
import bbc.mobile.news.v3.managers.DistributionManagers;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationUIItem;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.DrawerLayoutProvider;
import bbc.mobile.news.v3.ui.common.DrawerToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.MenuNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.MenuToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.NavigationBackpressInterface;
import bbc.mobile.news.v3.ui.common.NavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.ui.preference.SettingsActivity;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.walkthrough.HintPageChangeListener;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.ui.widget.OnTabSelectedListenerAdapter;
import bbc.mobile.news.v3.util.IntentUtils;
import bbc.mobile.news.v3.util.LocaleUtils;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

/**
 * Drawer, toolbar and back-navigation calls all delegate to the navigation view provider chosen in
 * onCreate, so none of them may run before onCreate.
 */
public class TopLevelPagerFragment extends BaseFragment
        implements DrawerLayoutProvider, ToolbarProvider, NavigationBackpressInterface {
    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject NavigationItemManager navigationItemManager;
    @Inject EndpointProvider endpointProvider;
    @Inject ImageManager imageManager;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject PromptManager promptManager;
    @Inject WalkThroughManager walkThroughManager;
    @Inject OptInMessage optInMessage;
    @Inject ScreenLauncherContract.Launcher launcher;
    @Inject SignInViewBinder signInViewBinder;
    @Inject FeatureConfigurationProvider featureConfigurationProvider;
    @Inject AnalyticsService analyticsService;
    /**
     * Wrapped by uiAwarePageSelectedListener in onAttach and given the new item list each time the
     * adapter's items are replaced.
     */
    @Inject TopLevelAnalyticsPageSelectedListener pageSelectedListener;
    /**
     * Built in onAttach once injection has run, restored in onActivityCreated, saved in
     * onSaveInstanceState and registered on the pager in onViewCreated.
     */
    private UIAwarePageSelectedListener uiAwarePageSelectedListener;
    private TopLevelPagerAdapter pagerAdapter;
    /**
     * Both views are set by view binding in onCreateView and nulled in onDestroyView, so later
     * callbacks check mViewPager before touching the pager.
     */
    TabLayout mTabLayout;
    ViewPager mViewPager;
    private ToolbarDelegate toolbarDelegate;
    /**
     * Subscribed in onResume and disposed in onPause, so navigation updates reach the adapter only
     * while the fragment is resumed.
     */
    private Disposable navDataDisposable;
    /**
     * Subscribed in onViewCreated; disposed in onDestroyView, or earlier by handleTabEvent when
     * event 4 arrives.
     */
    private Disposable promptDisposable;
    /**
     * Created in onViewCreated and cleared in onDestroyView; onPrepareOptionsMenu adds to it, so
     * menu preparation depends on the view having been created.
     */
    private CompositeDisposable disposables;
    /**
     * onCreate caps three layout types at zero, so views of those types are not kept in this pool
     * for reuse.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * A BehaviorSubject replays its latest value, so a freshly subscribed menu item gets the
     * current search visibility at once.
     */
    private BehaviorSubject<Boolean> searchVisibleSubject = BehaviorSubject.create();
    /**
     * The one subscription that drives the current search MenuItem; it is swapped out each time
     * the menu is prepared.
     */
    private Disposable searchItemDisposable;
    private NavigationViewProvider navigationViewProvider;
    /**
     * Decided once in onCreate; it selects the navigation shell, the toolbar configuration and
     * which menus are inflated.
     */
    private boolean useMenuNavigation = false;
    /**
     * True only between a successful walkthrough hint and that hint's click or dismiss callback;
     * it is written to the saved state.
     */
    private boolean showingMyNews;

    /**
     * Runs when the current tab is reselected; it does nothing if the adapter has no primary
     * fragment.
     */
    private void refreshSelectedFragment() {
        BaseFragment primaryFragment = pagerAdapter.getPrimaryFragment();
        if (primaryFragment != null) {
            primaryFragment.onContentShown();
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return navigationViewProvider.getDrawerLayout();
    }

    @Override
    public void onBackNavigated() {
        navigationViewProvider.getDrawerLayout().closeDrawer(GravityCompat.START);
    }

    /**
     * The listener was created in onAttach, so it exists by the time the saved state is restored
     * here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uiAwarePageSelectedListener.restoreState(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting first means pageSelectedListener is set before the wrapper below is
        // constructed with it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        uiAwarePageSelectedListener = new UIAwarePageSelectedListener(this, pageSelectedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, neither onCreateOptionsMenu nor onPrepareOptionsMenu would be called
        // for this fragment.
        setHasOptionsMenu(true);

        recycledViewPool.setMaxRecycledViews(R.layout.gnl_article_mpu, 0);
        recycledViewPool.setMaxRecycledViews(R.layout.gnl_banner, 0);
        recycledViewPool.setMaxRecycledViews(R.layout.gnl_leaderboard, 0);
        pagerAdapter = new TopLevelPagerAdapter(getContext(), getChildFragmentManager());
        // A missing feature counts as disabled. For example, a null result gives useMenuNavigation
        // false, which selects the classic drawer provider and the drawer toolbar.
        PolicyModel.Feature feature = featureSetProvider.getFeature("navigation");
        useMenuNavigation = feature != null && feature.isEnabled();
        ToolbarConfiguration toolbarConfiguration;

        if (useMenuNavigation) {
            navigationViewProvider = new MenuNavigationViewProvider();
            toolbarConfiguration = new MenuToolbarConfiguration(new TopLevelLogoGestureListener(this), appConfigurationProvider, featureConfigurationProvider, signInViewBinder);
        } else {
            navigationViewProvider = new ClassicNavigationViewProvider();
            toolbarConfiguration = new DrawerToolbarConfiguration(getChildFragmentManager(), new TopLevelLogoGestureListener(this));
        }

        // The cast requires the host activity to be an AppCompatActivity. The delegate is attached
        // in onViewCreated and detached in onDestroyView.
        toolbarDelegate = new ToolbarDelegate((AppCompatActivity) getActivity(), navigationViewProvider, toolbarConfiguration);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The "all" and "main" menus are inflated only for classic navigation, while the search
        // menu is always inflated.
        if (!useMenuNavigation) {
            inflater.inflate(R.menu.all, menu);
            inflater.inflate(R.menu.main, menu);
        }

        inflater.inflate(R.menu.main_search, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shell is inflated without attaching it to the container, then the pager layout is
        // attached inside its content view. Binding against the shell root therefore finds the tab
        // layout and the pager nested within it.
        ViewGroup contentView = navigationViewProvider.inflate(inflater, container, false);
        inflater.inflate(R.layout.fragment_view_pager_with_ribbon, navigationViewProvider.getContent(), true);

        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The detach call, the view nulling and the clearing of the search subscriptions here undo
        // the matching setup steps in onViewCreated.
        toolbarDelegate.detach();

        mViewPager = null;
        mTabLayout = null;

        disposables.clear();
        // promptDisposable may already have been disposed by handleTabEvent; disposing it again
        // here has no further effect.
        if (promptDisposable != null) {
            promptDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true. Any other id falls through and returns false, leaving the
        // item for other handlers.
        switch (item.getItemId()) {
            case R.id.action_contact_us: {
                // The feedback text is filled with the device manufacturer, the model, the OS
                // release and the app version tag.
                Intent intent = IntentUtils.createEmailIntent(
                        appConfigurationProvider.getContactEmail(),
                        String.format(getString(R.string.feedback_subject), getString(R.string.app_name)),
                        String.format(getString(R.string.feedback_text), Build.MANUFACTURER,
                                Build.MODEL,
                                Build.VERSION.RELEASE,
                                ContactEmailHelper.buildVersionTag(getContext(), this.analyticsConfigurationProvider)));
                startActivity(Intent.createChooser(intent, getString(R.string.action_send_email)));
                return true;
            }
            case R.id.action_help: {
                String helpUrl = appConfigurationProvider.getHelpId();
                // The help id opens as an article screen, launched from the top-level screen with
                // the menu action.
                ScreenLauncherContract.Request request = new ScreenLauncherContract.Request(Action.MENU,
                                new Screen.TopLevel(),
                                new Screen.Article(helpUrl, ScreenMetadata.createDefault(), MultiArticleData.createDefault()));
                launcher.launch(getActivity(), request);
                return true;
            }
            case R.id.action_other_apps: {
                // Any failure, such as no app to handle the store link, is caught and shown as a
                // short snackbar on the toolbar instead.
                try {
                    String mediaStoreLink = appConfigurationProvider.getMediaAtStoreUri();
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse(mediaStoreLink));
                    startActivity(storeIntent);
                } catch (Exception e) {
                    BBCSnackbar.makeSnackbarRes(navigationViewProvider.getToolbar(), R.string.missing_google_play, Snackbar.LENGTH_SHORT).show();
                }
                return true;
            }
            case R.id.action_settings: {
                startActivity(SettingsActivity.createIntent(getContext()));
                return true;
            }
            case R.id.action_internal_settings: {
                // Both developer-settings items do nothing when no DeveloperSettingsManager
                // implementation is found.
                DeveloperSettingsManager developerSettingsManager = DistributionManagers.getImplementation(DeveloperSettingsManager.class);
                if (developerSettingsManager != null) {
                    developerSettingsManager.resetSettings(getContext());
                }

                return true;
            }
            case R.id.action_vendor_settings: {
                DeveloperSettingsManager developerSettingsManager = DistributionManagers.getImplementation(DeveloperSettingsManager.class);
                if (developerSettingsManager != null) {
                    developerSettingsManager.applySettings(getContext());
                }
                return true;
            }
            case R.id.action_search: {
                SearchActivity.start(getContext());
                // Every search launch also records an app-generated page view of search type.
                analyticsService.trackPageView(new PageView.AppGenerated("news.search.page", ContentType.SEARCH));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription is recreated in onResume, so each resume starts a fresh navigation
        // stream.
        navDataDisposable.dispose();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The internal and vendor items are hidden only in classic mode, which is the only mode
        // that inflates the "all" and "main" menus.
        if (!useMenuNavigation) {
            menu.findItem(R.id.action_internal_settings).setVisible(false);
            menu.findItem(R.id.action_vendor_settings).setVisible(false);
        }

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // Removing the old subscription from the composite also disposes it. Each menu preparation
        // therefore leaves exactly one subscription, bound to the newest MenuItem.
        if (searchItemDisposable != null) {
            disposables.remove(searchItemDisposable);
        }
        searchItemDisposable = searchVisibleSubject
                        .subscribe(searchItem::setVisible);
        disposables.add(searchItemDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // concat subscribes to the second source only after the first completes, so the manager's
        // current item stream is read first and the items source follows.
        navDataDisposable = Observable
                .concat(navigationItemManager.getNavigationUIItemObservable(),
                        navigationItemManager.getGetNavigationUIItems())
                .subscribe(item -> {
                    // After a state restore the adapter already holds items, so firstTime is false
                    // and the start tab is not reselected over the restored pager.
                    boolean firstTime = pagerAdapter.getItems().isEmpty();

                    // Items are replaced only when they differ, so an identical emission leaves
                    // the pages as they are. The analytics listener is kept in step with each
                    // replacement.
                    if (firstTime || !pagerAdapter.getItems().equals(item.getTopLevelItems())) {
                        pagerAdapter.setItems(item.getTopLevelItems());
                        pageSelectedListener.setItems(requireContext(), item.getTopLevelItems());
                    }

                    if (firstTime) {
                        // This must follow setItems, because resolveStartItem searches the
                        // adapter's items.
                        NavDrawerItemModel startItem = resolveStartItem(item);
                        selectTab(startItem);
                    }

                    promptManager.possiblyShowPromptOnIndex();
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onViewCreated to refill the adapter before it is set on the pager.
        outState.putSerializable("tab_items", pagerAdapter.getItems());
        outState.putBoolean("showing_my_news", showingMyNews);
        uiAwarePageSelectedListener.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.index_page_background));
        super.onViewCreated(view, savedInstanceState);

        toolbarDelegate.attach();

        // Restoring the items before setting the adapter shows the old tabs at once. It also makes
        // the next onResume treat the delivery as not the first.
        if (savedInstanceState != null) {
            ArrayList<NavDrawerItemModel> navDrawerItemModels = (ArrayList<NavDrawerItemModel>) savedInstanceState.getSerializable("tab_items");
            pagerAdapter.setItems(navDrawerItemModels);
            pageSelectedListener.setItems(requireContext(), navDrawerItemModels);
        }

        promptDisposable = syncRefreshing();

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.standard_horizontal_margin));
        mViewPager.setPageMarginDrawable(R.color.index_page_background);

        // The tab strip is always laid out left to right; selectTab maps indices through
        // LocaleUtils.getRtlPosition to match.
        mTabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshSelectedFragment();
            }
        });
        // Invalidating the menu reruns onPrepareOptionsMenu, which rebinds the search item for the
        // newly shown page.
        mViewPager.addOnPageChangeListener(new HintPageChangeListener() {
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onHintRequested() {

            }
        });
        mViewPager.addOnPageChangeListener(uiAwarePageSelectedListener);

        disposables = new CompositeDisposable();
        // combineLatest emits only once all three sources have emitted. Search shows when the
        // feature is on and at least one search endpoint is available; for example, true, false,
        // true gives true. The work subscribes on io, and the results are delivered on the main
        // thread.
        disposables.add(
                Observable.combineLatest(
                        featureSetProvider.isFeatureEnabled("search"),
                        endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.SEARCH_TOPICS),
                        endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.SEARCH_ARTICLES),
                        (featureEnabled, searchTopicsEnabled, searchArticlesEnabled) -> featureEnabled && (searchTopicsEnabled || searchArticlesEnabled))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchVisibleSubject::onNext)
        );
    }

    @Override public void onRefreshRequested() {
        super.onRefreshRequested();

        // A refresh is forwarded only to the current primary fragment, and only while the pager
        // view and adapter exist.
        if (mViewPager != null && pagerAdapter != null) {
            BaseFragment fragment = pagerAdapter.getCurrentPrimaryFragment();
            if (fragment != null) {
                fragment.onRefreshRequested();
            }
        }
    }

    /**
     * The "select_uri" extra is removed after reading, so a later first delivery falls back to the
     * manager's choice. The manager's selected item is also returned when the extra is absent or
     * matches no item id.
     */
    private NavDrawerItemModel resolveStartItem(NavigationUIItem item) {
        Intent intent = getActivity().getIntent();
        String id = intent.getStringExtra("select_uri");
        intent.removeExtra("select_uri");

        if (id != null) {
            for (NavDrawerItemModel navigation : pagerAdapter.getItems()) {
                if (navigation.getId().equals(id)) {
                    return navigation;
                }
            }
        }

        return item.getSelectedItem();
    }

    /**
     * A click scrolls smoothly to the My News tab, while a dismiss marks the "hintMyNews" prompt
     * as shown; both clear showingMyNews.
     */
    private final WalkThroughManager.OnMyNewsHintClick myNewsHintClick = new WalkThroughManager.OnMyNewsHintClick() {
        @Override
        public void onClick(boolean isPositive) {
            mViewPager.setCurrentItem(pagerAdapter.indexOfType(NavDrawerItemType.MyNewsGroup), true);
            showingMyNews = false;
        }

        @Override
        public void onDismiss() {
            promptManager.markPromptShown("hintMyNews", true);
            showingMyNews = false;
        }
    };

    /**
     * The referrer is kept in the fragment arguments, so it survives recreation.
     */
    public static TopLevelPagerFragment newInstance(String referrer) {
        final TopLevelPagerFragment fragment = new TopLevelPagerFragment();
        final Bundle args = new Bundle();
        args.putString("referrer", referrer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This returns true only when a drawer exists and its start side is open; it does not close
     * the drawer itself.
     */
    @Override
    public boolean onBackPressed() {
        return navigationViewProvider.getDrawerLayout() != null && navigationViewProvider.getDrawerLayout().isDrawerOpen(GravityCompat.START);
    }

    /**
     * This returns false when the adapter lacks the model or the pager view is absent, for example
     * before onViewCreated.
     */
    public boolean selectTab(NavDrawerItemModel model) {
        TopLevelPagerAdapter adapter = pagerAdapter;
        if (adapter != null && adapter.getItems().contains(model) && mViewPager != null) {
            final FragmentActivity context = getActivity();
            int requestedIndex = LocaleUtils.getRtlPosition(context, adapter, adapter.getItems().indexOf(model));
            mTabLayout.getTabAt(requestedIndex).select();
            return true;
        }
        return false;
    }

    /**
     * Event 4 shows the opt-in message and stops all further prompt events. Events 0 and 1 may
     * show the My News hint, but only while system accessibility is off.
     */
    private void handleTabEvent(int event) {
        if (event == 4) {
            optInMessage.show(getActivity());
            promptDisposable.dispose();
        }

        // Offer the My News hint when its tab sits close to the selected one.
        if ((event == 1 || event == 0)
                && !BBCAccessibilityManager.getInstance().isSystemAccessibilityEnabled()) {
            // The selected tab position is used directly as an index into the adapter items, so
            // this relies on tab order matching item order.
            boolean myNews = pagerAdapter.getItems().get(mTabLayout.getSelectedTabPosition()).getType() == NavDrawerItemType.MyNewsGroup;
            int myNewsIndex = pagerAdapter.indexOfType(NavDrawerItemType.MyNewsGroup);

            // For example, with My News at index 3, selected positions 0, 1, 2 and 4 qualify,
            // while position 5 does not.
            if (!myNews && (myNewsIndex > -1) && (mTabLayout.getSelectedTabPosition() < myNewsIndex + 2) && (pagerAdapter.getCount() > 0)) {
                // The tab views sit under the TabLayout's first child, so this picks the My News
                // tab's own view to anchor the hint.
                View tabView = ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(myNewsIndex);
                boolean isNewsTab = event == 1;

                // showingMyNews is set only when the walkthrough manager reports that it showed
                // the hint.
                if (walkThroughManager.showHint(getActivity(), tabView, isNewsTab, myNewsHintClick)) {
                    showingMyNews = true;
                }
            }
        }
    }

    /**
     * Prompt events are observed on the main thread, because handleTabEvent touches views.
     */
    private Disposable syncRefreshing() {
        return promptManager.getPromptEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTabEvent);
    }

    @Override
    public Toolbar getToolbar() {
        return navigationViewProvider.getToolbar();
    }
}
