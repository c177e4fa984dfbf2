/*
 * Base for full-page ad items in the news stream. It keeps the ad's position, looks the ad up
 * through an injected provider, and lays a header with a learn-more control over the parent item
 * fragment. The index travels in the arguments bundle built by newArguments. It is read in
 * onCreate, written on save, and read again in onViewCreated from the saved state or the
 * arguments. Subclasses supply the layout to inflate and the learn-more reaction. The parent must
 * be a NewstreamItemFragment, because onViewCreated puts the header into that parent's views. The
 * ad is started when the page becomes visible with a view already in place.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class AdFragment extends ListenableFragment implements NewstreamAnalyticsProvider, ContentQuery {

    private static final String TAG = AdFragment.class.getSimpleName();
    /**
     * Bundle key for the ad index, prefixed with the simple class name. It is used both for the
     * fragment arguments and for saved instance state.
     */
    private static final String indexKey = TAG + ".BUNDLE_KEY_INDEX";

    /**
     * Set by injection in onAttach; getAd looks ads up in it by index.
     */
    @Inject NewstreamAdProvider adProvider;

    /**
     * Inflated in onCreateView but added to the parent fragment's progress container in
     * onViewCreated, not to this fragment's own view.
     */
    private View headerView;
    private int index;

    /**
     * Subclasses return the layout resource that onCreateView inflates as this fragment's view.
     */
    abstract @LayoutRes int removePendingCallbacks();

    /**
     * Called from the header's learn-more click, after the ad (if any) has been shown.
     */
    abstract void onLearnMoreClicked();

    static Bundle newArguments(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(indexKey, index);
        return bundle;
    }

    /**
     * The cast is unchecked, so a parent of any other type fails with ClassCastException in
     * onViewCreated.
     */
    private @NonNull NewstreamItemFragment getParentItemFragment() {
        return (NewstreamItemFragment) getParentFragment();
    }

    /**
     * Callers check the result for null before using it.
     */
    NewstreamAd getAd() {
        return adProvider.getAd(index);
    }

    @Override public void onAttach(Context context) {
        // Injection runs before super.onAttach, so adProvider is set before any later lifecycle
        // step can reach getAd.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments created by newArguments; with no arguments bundle, getArguments() is
        // null and this call throws.
        index = getArguments().getInt(indexKey);
    }

    @NonNull @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Not attached to the container, because the header is later added to the parent's
        // progress container instead.
        headerView =
                inflater.inflate(R.layout.layout_newstream_ad_header, container, false /* attachToRoot */);
        return inflater.inflate(removePendingCallbacks(), container, false /* attachToRoot */);
    }

    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored so that onViewCreated can restore the same index after the fragment is recreated.
        savedInstanceState.putInt(indexKey, index);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NewstreamItemFragment fragment = getParentItemFragment();

        // Hides the parent's toolbar, places the header in its progress container at full size,
        // and gives the progress bar a gradient background.
        fragment.getToolbar().setVisibility(View.GONE);
        fragment.getProgressContainer().addView(headerView);
        headerView.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        );
        fragment.getProgressBar()
                .setBackgroundResource(R.drawable.teaser_toolbar_background_gradient_alpha_60);

        // The saved state is preferred when present, so a restored fragment keeps the index it
        // saved.
        index = readIndex(savedInstanceState);
        // The ad is captured once here, and the click handler uses this reference rather than
        // looking the ad up again.
        NewstreamAd ad = getAd();

        headerView.findViewById(R.id.learn_more).setOnClickListener(v -> {
            if (ad != null) {
                ad.show();
            }
            onLearnMoreClicked();
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The getView check means the ad is not started if visibility is signalled before
        // onCreateView has produced a view.
        if (isVisibleToUser && getView() != null) {
            NewstreamAd ad = getAd();
            if (ad != null) {
                ad.start();
            }
        }
    }

    private int readIndex(Bundle bundle) {
        int index;

        if (bundle == null){
            index = getArguments().getInt(indexKey);
        } else {
            index = bundle.getInt(indexKey);
        }

        return index;
    }

    @Override
    public NewstreamItem getItem() {
        return null;
    }

    @Override
    public boolean matchesAd(NewstreamAd ad) {
        // Reference comparison: it matches only the exact object the provider returns for this
        // index, not an equal copy.
        return getAd() == ad;
    }

    @Override
    public boolean matchesItem(NewstreamItem item) {
        return false;
    }
}
