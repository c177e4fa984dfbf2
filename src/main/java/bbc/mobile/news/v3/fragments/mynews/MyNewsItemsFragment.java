/*
 * Holds the My News content: a child fragment that shows items either by topic or by time, chosen
 * from a shared preference. When the navigation feature is enabled, a horizontal strip of followed
 * topics sits above the child and tracks the follow state. The child is chosen again on resume
 * when none has been placed for the current view or the preference has changed since. Refresh
 * requests, refresh state, visibility hints, content-shown calls and shouldDisplayChild checks go
 * to the child found under the tag myn_fragment.
 */
package bbc.mobile.news.v3.fragments.mynews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.TopicLineAdapter;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;
import bbc.mobile.news.v3.util.AccessibilityUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyNewsItemsFragment extends BaseFragment {

    public static MyNewsTabFragmentFactory newTabFactory() {
        return new MyNewsTabFragmentFactory();
    }

    /**
     * Lets a parent create this fragment and find it later by the fixed tag MyNewsTabFragment.
     */
    public static class MyNewsTabFragmentFactory implements FragmentFactory {
        @Override
        public Fragment create() {
            return newInstance();
        }

        @Override
        public String getTag() {
            return "MyNewsTabFragment";
        }
    }

    public static MyNewsItemsFragment newInstance() {
        return new MyNewsItemsFragment();
    }

    /**
     * Preference value the shown child was built for; null means no child has been placed for the
     * current view yet.
     */
    private Boolean showTopicsView;
    @Nullable
    private CompositeDisposable topicsDisposable;

    @Inject
    FollowManager followManager;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_myn, container, false);

        RecyclerView topicsRecyclerView = (RecyclerView) rootView.findViewById(R.id.topics_recycler_view);
        // A missing navigation feature is treated the same as a disabled one, which hides the
        // strip.
        PolicyModel.Feature navigation = featureSetProvider.getFeature("navigation");
        topicsDisposable = new CompositeDisposable();
        if (navigation != null && navigation.isEnabled()) {
            TopicLineAdapter adapter = new TopicLineAdapter(featureSetProvider);
            topicsRecyclerView.setAdapter(adapter);
            topicsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The first subscription fills the strip from the current follow state, and the second
            // refills it on every later change.
            topicsDisposable.add(followManager.getFollowed().subscribe(followed -> populateTopics(adapter, followed)));
            topicsDisposable.add(followManager.observeChanges().subscribe(followed -> populateTopics(adapter, followed)));
        } else {
            topicsRecyclerView.setVisibility(View.GONE);
        }

        //reset so that onResume shows the child fragment again
        showTopicsView = null;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (topicsDisposable != null && !topicsDisposable.isDisposed()) {
            topicsDisposable.clear();
        }
    }

    /**
     * Fills the adapter with the followed topics.
     */
    private void populateTopics(TopicLineAdapter adapter, FollowManager.Followed followed) {
        // Copies the models into a new list before handing them to the adapter.
        final List<FollowModel> followedTopicList = new ArrayList<>();
        followedTopicList.addAll(followed.getModels());
        adapter.setItems(followedTopicList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check comes first, so the comparison runs only against a set value. Example: a
        // child built for by-time (false) with the preference now true triggers a replace, while
        // an unchanged preference keeps the existing child.
        if (showTopicsView == null || SharedPreferencesManager.isMynByTopic() != showTopicsView) {
            showChildFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean isRefreshing() {
        BaseFragment childFragment = findChildFragment();
        return childFragment != null && childFragment.isRefreshing();
    }

    @Override
    public void onRefreshRequested() {
        super.onRefreshRequested();
        BaseFragment childFragment = findChildFragment();
        if (childFragment != null) {
            childFragment.onRefreshRequested();
        }
        // This fragment's own refresh indicator is stopped right after forwarding; isRefreshing
        // reports the child's state instead.
        stopRefreshing();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is forwarded only once the fragment has started, and only to an existing child.
        if (isStarted()) {
            BaseFragment childFragment = findChildFragment();
            if (childFragment != null) {
                childFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    private void showChildFragment() {
        showTopicsView = SharedPreferencesManager.isMynByTopic();

        final BaseFragment fragment = showTopicsView ? new MyNewsByTopicFragment() : MyNewsByTimeFragment.newInstance();
        // The child goes into this fragment's child manager, so it is removed along with it.
        // findChildFragment must use the same manager and the tag "myn_fragment".
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.myn_content, fragment, "myn_fragment")
                .commit();
    }

    @Override
    public void onContentShown() {
        BaseFragment child = findChildFragment();
        if (child != null) {
            child.onContentShown();
        }
    }

    /**
     * Returns null when no child has been committed under the tag yet; every caller checks for
     * that.
     */
    BaseFragment findChildFragment() {
        return (BaseFragment) getChildFragmentManager().findFragmentByTag("myn_fragment");
    }

    @Override
    public boolean shouldDisplayChild(int newsMetaData) {
        BaseFragment childFragment = findChildFragment();
        if (childFragment != null) {
            return childFragment.shouldDisplayChild(newsMetaData);
        } else {
            return super.shouldDisplayChild(newsMetaData);
        }
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            // Announces the title to accessibility services each time the fragment becomes
            // visible.
            AccessibilityUtils.announce(getView(), getTitle());
        }
    }
}
