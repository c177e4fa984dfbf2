/*
 * Hosts one of two child fragments in the My News container: the items list when anything is
 * followed, or a call-to-action screen otherwise. The child is chosen from the current follow
 * state when the view is created, and again for each follow change emitted while the fragment is
 * visible. The change subscription starts in onViewCreated and onResume and is disposed in
 * onPause, onStop and onDestroyView. The menu opens the edit screen, and the search action moves
 * to the overflow when the navigation feature is off.
 */
package bbc.mobile.news.v3.fragments.mynews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.mynews.cta.MyNewsCtaFragment;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyNewsFragment extends BaseFragment {

    @Inject
    FollowManager followManager;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Nullable
    private Disposable followDisposable;

    /**
     * Created in onCreate; their tags are how the current child is found in the child fragment
     * manager.
     */
    private FragmentFactory itemsFactory;
    private FragmentFactory ctaFactory;

    /**
     * Subscription to changes to {@link FollowManager.Followed}.
     * <p>
     * Keeps an eye on follow changes to update child {@link Fragment} accordingly.
     * The disposable is disposed when leaving foreground.
     */
    private void subscribeToFollowChanges() {
        // Disposes any earlier subscription first, because both onViewCreated and onResume
        // subscribe and would otherwise leave two active.
        unsubscribeFromFollowChanges();
        // Follow changes emitted while the fragment is not visible are dropped by the filter.
        followDisposable = followManager.observeChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(__ -> isVisible())
                .subscribe(this::updateChildFragment);
    }

    /**
     * Stops subscription to changes to {@link FollowManager.Followed}.
     */
    private void unsubscribeFromFollowChanges() {
        if (followDisposable != null && !followDisposable.isDisposed()) {
            followDisposable.dispose();
        }
    }

    private void updateChildFragment(FollowManager.Followed followed) {
        FragmentFactory childFragment = followed.hasFollowed() ? itemsFactory : ctaFactory;
        // True when no fragment with the chosen tag exists yet, so the container is replaced only
        // when the wanted child differs from the one shown; repeated emissions with the same state
        // do nothing.
        boolean isCurrentChildFragment = getChildFragmentManager().findFragmentByTag(childFragment.getTag()) == null;
        if (isCurrentChildFragment) {
            // commitAllowingStateLoss does not throw if the host state has already been saved, at
            // the cost of the change not surviving a restore.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.my_news_container, childFragment.create(), childFragment.getTag())
                    .commitAllowingStateLoss();
        }
    }

    public static MyNewsFragment newInstance() {
        return new MyNewsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so followManager and featureSetProvider are set
        // before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factories must exist before onViewCreated, which chooses a child through them.
        itemsFactory = MyNewsItemsFragment.newTabFactory();
        ctaFactory = MyNewsCtaFragment.factory();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.my_news, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_news, container, false);
    }

    @Override
    public void onDestroyView() {
        unsubscribeFromFollowChanges();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit_followed) {
            startActivity(EditMyNewsActivity.newIntent(getContext()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        unsubscribeFromFollowChanges();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The feature check runs on an io thread and its result is applied on the main thread
        // after this method has returned, so the search item is demoted only once the result
        // arrives.
        featureSetProvider.isFeatureEnabled("navigation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    if (!enabled) {
                        MenuItem item = menu.findItem(R.id.action_search);
                        if (item != null) {
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                        }
                    }
                });
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        subscribeToFollowChanges();
        super.onResume();
    }

    @Override
    public void onStop() {
        unsubscribeFromFollowChanges();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the current follow state once so the right child is shown straight away; the
        // subscription that follows tracks later changes.
        followManager.getFollowed()
                .subscribe(this::updateChildFragment);

        subscribeToFollowChanges();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // The child manager is queried only once the fragment is added, and only an existing items
        // child receives the hint.
        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(itemsFactory.getTag());
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onContentShown() {
        super.onContentShown();

        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(itemsFactory.getTag());
            if (fragment != null) {
                ((MyNewsItemsFragment) fragment).onContentShown();
            }
        }
    }
}
