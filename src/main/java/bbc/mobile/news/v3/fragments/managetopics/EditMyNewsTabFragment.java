/*
 * Hosts a two-page pager that pairs the user's followed-topics list with an add-topics page, plus
 * a search action that can follow a topic straight from a suggestion. Dagger fills the injected
 * fields in onAttach before anything else runs, and the stats delegate then gets the analytics
 * service and the lifecycle calls passed on to it. The pager and its adapter are set up in
 * onViewCreated, which also invalidates the options menu so that onPrepareOptionsMenu builds the
 * search item. On phones the tabs are linked to the pager, while on tablets both pages sit side by
 * side at half width each.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.SearchViewBuilder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.news.GetSearchResults;

public class EditMyNewsTabFragment extends BaseFragment implements DelegateToParentFragmentStatsDelegate.ParentStatsDelegateProvider {
    /**
     * Set by injection in onAttach, then handed to the stats delegate in the same method.
     */
    @Inject
    AnalyticsService analyticsService;
    /**
     * Used both for the follow-from-search path and for checking whether any topics are followed
     * yet.
     */
    @Inject
    FollowManager followManager;
    @Inject
    GetSearchResults getSearchResults;
    private MenuItem searchMenuItem;
    /**
     * Created along with this fragment and forwarded onCreate, onPause, onSaveInstanceState and
     * visibility changes. It only receives its analytics service in onAttach.
     */
    private final TopicFragmentStatsDelegate statsDelegate = new MyNewsTabFragmentStatsDelegate(this);
    /**
     * The "follow-screen" string is passed to the listener's constructor; what it is used for lies
     * in SearchViewBuilder.
     */
    private final SearchViewBuilder.SearchViewOnSuggestionListener suggestionListener = new SearchViewBuilder.SearchViewOnSuggestionListener("follow-screen") {

        @Override
        public boolean onSuggestionClick(int position) {
            // searchMenuItem must already have been built by onPrepareOptionsMenu for the
            // suggestion lookup to work.
            final SearchViewBuilder.SearchViewOnSuggestionListener.SearchInfo searchInfo = getSearchInfo(position, EditMyNewsTabFragment.this.searchMenuItem);
            // Only suggestions with a topic id and a type of 0 lead to a follow. Any other click
            // is still reported as handled, because the method returns true either way.
            if (searchInfo.topicId != null && searchInfo.suggestionType == 0) {
                EditMyNewsTabFragment.this.followManager.getFollowed().subscribe(new Consumer<FollowManager.Followed>() {

                    @Override
                    public void accept(FollowManager.Followed followed) {
                        // canAddOne decides both the message and whether the topic is added, so a
                        // full follow list shows the limit message and adds nothing.
                        boolean canAddOne = followed.canAddOne();
                        String message = !canAddOne ? EditMyNewsTabFragment.this.getString(R.string.too_many_followed) : EditMyNewsTabFragment.this.getString(R.string.follow_start, searchInfo.topicName);
                        if (canAddOne) {
                            EditMyNewsTabFragment.this.followManager.add(new FollowModel(searchInfo.topicName, searchInfo.topicId));
                        }
                        // The snackbar is anchored to the pager set in onViewCreated, and the
                        // search view collapses in both outcomes.
                        BBCSnackbar.makeSnackbar(EditMyNewsTabFragment.this.viewPager, message, Snackbar.LENGTH_LONG).show();
                        EditMyNewsTabFragment.this.searchMenuItem.collapseActionView();
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from reading followed topics are only logged; no message is shown
                        // and the search view stays open.
                        BBCLog.error(BaseFragment.TAG, throwable.getMessage());
                    }
                });
            }
            return true;
        }
    };
    /**
     * Both are set in onViewCreated, so syncRefreshing and the suggestion snackbar need the view
     * to exist first.
     */
    private ManageTopicsAdapter topicsAdapter;
    private ViewPager viewPager;

    public static EditMyNewsTabFragment newInstance() {
        return new EditMyNewsTabFragment();
    }

    @Override
    public TopicFragmentStatsDelegate getStatsDelegate() {
        return this.statsDelegate;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        this.statsDelegate.setAnalyticsService(this.analyticsService);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.statsDelegate.onCreate(bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.follow_add, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_tabs_edit_my_news, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.statsDelegate.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Rebuilt each time the menu is prepared. It wires the search results and the follow
        // manager into the search view, turns on suggestions and sets the add hint.
        this.searchMenuItem = new SearchViewBuilder(getContext(), menu.findItem(R.id.search_t), this.getSearchResults, this.followManager).setSuggestionListener(this.suggestionListener).setShowSuggestions(true).setQueryHintRes(R.string.action_search_add_hint).build();
        this.searchMenuItem.setShowAsAction(10);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.statsDelegate.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        this.topicsAdapter = new ManageTopicsAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(this.topicsAdapter);
        // The tabs and the jump to page 1 apply only on phones. On tablets both pages are visible
        // at once, so neither is needed.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            ((TabLayout) view.findViewById(R.id.standard_tabs)).setupWithViewPager(this.viewPager);
            // With no followed topics, open the "add topics" page
            this.followManager.getFollowed().map(FollowManager.Followed::getModels).map(List::size).filter(integer -> integer.intValue() == 0).subscribe(integer -> this.viewPager.setCurrentItem(1), new Consumer<Throwable>() {

                @Override
                public void accept(Throwable throwable) {
                    BBCLog.error(BaseFragment.TAG, throwable.getMessage());
                }
            });
        }
        // Makes the options menu be prepared again now that the pager exists.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.statsDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Every child position is shown, whatever its index.
     */
    @Override
    public boolean shouldDisplayChild(int position) {
        return true;
    }

    /**
     * Returns true when the first page fills the full pager width. Following getPageWidth, this
     * holds on phones (default width 1.0) but not on tablets (0.5). The stats delegate uses the
     * result to decide whether to track a page view.
     */
    public boolean syncRefreshing() {
        return this.topicsAdapter.getPageWidth(0) == 1.0f;
    }

    private class ManageTopicsAdapter extends FragmentStatePagerAdapter {
        /**
         * Both pages are created once per adapter, and getItem returns these same instances on
         * every call rather than building new ones.
         */
        private final BaseTopicsFragment addTopicsFragment = new EditMyNewsAddTopicsFragment();
        private final Fragment myTopicsFragment = new EditMyNewsTopicsFragment();

        public ManageTopicsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return this.myTopicsFragment;
            }
            if (position == 1) {
                return this.addTopicsFragment;
            }
            // Only positions 0 and 1 exist, matching getCount.
            throw new RuntimeException("Item requested exceeds limit of 2");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return EditMyNewsTabFragment.this.getString(R.string.my_topics);
            }
            if (position != 1) {
                // Any position other than 0 or 1 gets no title.
                return null;
            }
            return EditMyNewsTabFragment.this.getString(R.string.add_topics);
        }

        @Override
        public float getPageWidth(int position) {
            // Reads the tablet flag from the shared app context rather than from this fragment's
            // resources. On tablets each page takes half the pager width so that both pages show
            // together.
            if (ContextManager.getContext().getResources().getBoolean(R.bool.is_tablet)) {
                return 0.5f;
            }
            return super.getPageWidth(position);
        }
    }
}
