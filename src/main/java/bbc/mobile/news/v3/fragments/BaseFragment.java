/*
 * Base fragment whose view is a pull-to-refresh layout around a ViewAnimator that shows one state
 * at a time: loading, empty, error or content. The empty and loading children may be ViewStubs,
 * which are inflated the first time they are shown. Menu and user visibility changes that arrive
 * before onStart are queued and replayed once it runs. The refresh spinner is tied to the user
 * visible hint: it is stopped on pause, when the fragment is hidden, and whenever a state is
 * shown. The show* methods do nothing while the view is destroyed, because animator is then null.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.util.ActionBarUtils;

public class BaseFragment extends ListenableFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Container holding the loading, empty, error and content views. Only one child is displayed at a time.
     */
    private ViewAnimator animator;

    private boolean refreshEnabled = true; // flag for whether pull-to-refresh is enabled
    protected Context context;
    /**
     * Bound to the main looper, so the work posted from onStop runs on the UI thread once the
     * current lifecycle callback has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only onStop resets this flag, and only when the back stack is empty.
     */
    private boolean resumePending;
    /**
     * Set by the pager adapter and kept across recreation under the key "is_in_pager".
     */
    private boolean inPager;
    /**
     * Null means nothing is queued; otherwise it holds the latest value seen before onStart.
     */
    private Boolean pendingMenuVisible;
    private Boolean pendingUserVisible;
    protected bbc.mobile.news.v3.view.support.pulltorefresh.SwipeRefreshLayout refreshLayout;
    /**
     * Set in onStart; no code in this class sets it back to false, so after the first start,
     * visibility changes are delivered straight away.
     */
    private boolean started = false;

    public BaseFragment() {
        // This runnable is created but never posted.
        new Runnable() {
            @Override
            public void run() {
                resumePending = true;
            }
        };
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Updates the toolbar of the hosting activity.
     */
    public void removePendingCallbacks() {
        updateToolbar();
    }

    /**
     * The wrapper is built on the first call and reused after that, so the first call must happen
     * while getActivity() returns the host activity.
     */
    public Context getThemedContext() {
        if (context == null) {
            context = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        }
        return context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // inPager is restored only when there is saved state; a new fragment keeps the default
        // false until the adapter marks it.
        if (savedInstanceState != null) {
            inPager = savedInstanceState.getBoolean("is_in_pager");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_base must be this custom SwipeRefreshLayout; with any other type
        // the cast throws ClassCastException.
        refreshLayout =
                (bbc.mobile.news.v3.view.support.pulltorefresh.SwipeRefreshLayout) inflater.inflate(R.layout.fragment_base, container, false);
        refreshLayout.setFragment(this);
        refreshLayout.setOnRefreshListener(this);
        // The spinner's end offset is 64dp in pixels, for example 64 × 2.0 density = 128 px.
        refreshLayout
                .setProgressViewOffset(false, 0, (int) (64f * refreshLayout.getResources().getDisplayMetrics().density));
        refreshLayout.setColorSchemeResources(R.color.bbc_postbox);
        animator = refreshLayout.findViewById(R.id.view_animator);
        return refreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes the show* methods skip their view work until the next
        // onCreateView; setEmptyLayoutResource has no such check and needs a live view.
        animator = null;
    }

    protected void setEmptyLayoutResource(int resemptyview) {
        // This only has an effect while the empty child is still an uninflated ViewStub, so call
        // it before the empty state is first shown.
        ViewStub stub = animator.findViewById(R.id.state_empty);
        stub.setLayoutResource(resemptyview);
    }

    protected ViewAnimator getAnimator() {
        return animator;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The spinner is cleared only for the fragment the user can see; onResume restores
        // consistency via syncRefreshing.
        if (isRefreshing() && getUserVisibleHint()) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        syncRefreshing();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_in_pager", inPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Each queued value is replayed once and then cleared. Only the last one survives: a hint
        // of true then false before start gives a single call with false.
        if (pendingMenuVisible != null) {
            onMenuVisibilityChanged(pendingMenuVisible);
            pendingMenuVisible = null;
        }
        if (pendingUserVisible != null) {
            onUserVisibilityChanged(pendingUserVisible);
            pendingUserVisible = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted rather than run inline, so the check sees the back stack after the current
        // transaction; the activity can be gone by then, hence the null check.
        handler.post(() -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 0 && resumePending) {
                resumePending = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        onRefreshRequested();
    }

    public boolean isRefreshing() {
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    public void onMenuVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Before start, the value is stored rather than delivered, so subclasses never get
        // onMenuVisibilityChanged ahead of onStart.
        if (isStarted()) {
            onMenuVisibilityChanged(isVisibleToUser);
        } else {
            pendingMenuVisible = isVisibleToUser;
        }
    }

    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isStarted()) {
            onUserVisibilityChanged(isVisibleToUser);
        } else {
            pendingUserVisible = isVisibleToUser;
        }

        // A change in the visible hint also re-syncs the spinner, which stops it when the fragment
        // becomes hidden.
        if (isStarted()) {
            syncRefreshing();
        }
    }

    /**
     * Get the title for the fragment, or null by default.
     */
    public String getTitle() {
        return null;
    }

    public boolean shouldDisplayChild(int position) {
        return true;
    }

    public void setInPager() {
        inPager = true;
    }

    protected int getErrorLayoutRes() {
        return R.layout.include_default_error;
    }

    void updateToolbar() {
        FragmentActivity activity = getActivity();
        // This does nothing unless the activity implements ToolbarProvider and actually has a
        // toolbar.
        if (activity instanceof ToolbarProvider) {
            Toolbar toolbar = ((ToolbarProvider) activity).getToolbar();
            if (toolbar != null) {
                ActionBarUtils.updateToolbar(toolbar);
            }
        }
    }

    protected void showEmptyState() {
        if (animator != null) {
            // On the first call, resolveStub inflates the stub and its layout takes the stub's
            // place, so the index is looked up on the inflated view.
            View empty_state = resolveStub(animator.findViewById(R.id.state_empty));

            showChildAt(animator.indexOfChild(empty_state), false);
        }

        // Refreshing stops even when the view is gone, since stopRefreshing guards refreshLayout
        // itself.
        stopRefreshing();
    }

    protected void showLoadingState() {
        if (animator != null) {
            View loading_state = resolveStub(animator.findViewById(R.id.state_loading));

            int np = animator.indexOfChild(loading_state);
            // Switching only when the index differs avoids replaying the animator's transition
            // when loading is already on screen.
            if (np != animator.getDisplayedChild()) {
                showChildAt(np, false);
            }
        }
    }

    protected void showContent(@IdRes int id) {
        // When the fragment is not visible to the user there is no point animating, so the switch
        // is made instantly.
        if (!getUserVisibleHint()) {
            showContentImmediately(id);
            return;
        }
        if (animator != null) {
            View view = animator.findViewById(id);
            if (view == null) {
                throw new IllegalStateException("Can't find contentView: " +
                        getResources().getResourceEntryName(id));
            }
            // The animator switches by child index, so only a direct child has an index it can
            // display.
            if (view.getParent() != animator) {
                throw new IllegalStateException(
                        "The content view must be a direct child of the ViewAnimator");
            }

            stopRefreshing();

            // If the content is already displayed, the method returns only after the spinner has
            // been stopped.
            if (animator.getDisplayedChild() == animator.indexOfChild(view)) {
                return;
            }

            showChildAt(animator.indexOfChild(view), false);

            // The content view is made visible after switching, in case its layout starts it
            // hidden.
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void showContentImmediately(@IdRes int id) {
        if (animator != null) {
            View view = animator.findViewById(id);
            if (view == null || view.getParent() != animator) {
                throw new IllegalStateException(
                        "The content view must be a direct child of the ViewAnimator");
            }

            stopRefreshing();

            if (animator.getDisplayedChild() == animator.indexOfChild(view)) {
                return;
            }

            // The animations are saved, cleared for this one switch, then put back, so only this
            // change is instant and later switches still animate.
            Animation in = animator.getInAnimation();
            Animation out = animator.getOutAnimation();
            animator.setInAnimation(null);
            animator.setOutAnimation(null);
            showChildAt(animator.indexOfChild(view), false);
            animator.setInAnimation(in);
            animator.setOutAnimation(out);
        }
    }

    protected void stopRefreshing() {
        if (!isRefreshing()) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void onRefreshRequested() {

    }

    /**
     * Display the animator child at the supplied position.
     *
     * @param position       The position to display.
     * @param skipAnimations If <code>true</code> then pull-to-refresh is disabled.
     */
    private void showChildAt(int position, boolean skipAnimations) {
        // Every caller passes false for skipAnimations, so pull-to-refresh is simply re-enabled
        // according to refreshEnabled. The caller must have checked animator, which is set along
        // with refreshLayout in onCreateView.
        animator.setDisplayedChild(position);
        refreshLayout.setEnabled(!skipAnimations && refreshEnabled);
    }

    /**
     * Resolves the supplied view. If the view is of type ViewStub then the ViewStub is inflated and the inflated view is returned.
     * <p/>
     * A ViewStub with the error state id is given the error layout resource before inflation.
     *
     * @param view The view to resolve.
     * @return The resolved view.
     */
    private View resolveStub(View view) {
        if (view instanceof ViewStub) {
            // Giving the error stub its layout here lets subclasses choose it by overriding
            // getErrorLayoutRes.
            if (view.getId() == R.id.state_error) {
                ((ViewStub) view).setLayoutResource(getErrorLayoutRes());
            }
            view = ((ViewStub)view).inflate();
        }
        return view;
    }

    /**
     * Enable or disable pull-to-refresh functionality.
     *
     * @param enabled If <code>true</code> then pull-to-refresh will be enabled.
     */
    protected void setRefreshEnabled(boolean enabled) {
        // The flag is kept so that later state switches in showChildAt respect it. refreshLayout
        // must already exist, so call this after onCreateView.
        refreshEnabled = enabled;
        refreshLayout.setEnabled(enabled);
    }

    /**
     * Sync the refreshing state of the SwipeRefreshLayout with the visible hint.
     */
    private void syncRefreshing() {
        // A hidden fragment never keeps a running spinner; the visible branch leaves the current
        // state as it is.
        if (!getUserVisibleHint()) {
            if (isRefreshing()) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        } else {
            if (isRefreshing()) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
            }
        }
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void onContentHidden() {

    }

    public void onContentShown() {

    }
}
