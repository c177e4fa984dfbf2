/*
 * Shows the completion page at the end of a newstream. The page has a background image of the last
 * item, an "x of y" caption, a full red progress bar and an animated pips texture. Values stored
 * by newInstance are read back in onCreate. onViewCreated then binds the views, borrows the
 * progress bar from the parent fragment, queues the image load and installs the GL renderer.
 * Lifecycle and visibility callbacks pause, resume, show and hide the texture, and transformPage
 * slides the shared bar while the page is swiped.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.graphics.AtlasMeta;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.ui.opengl.GLAnimationRenderer;
import bbc.mobile.news.v3.ui.opengl.TransparentGLTextureView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CompleteFragment extends ListenableFragment implements ViewPager.PageTransformer,
        NewstreamAnalyticsProvider, ContentQuery {

    private static final String ITEM_STATE = "item_state";
    private static final String LAST_NEWSTREAM_ITEM = "last_newstream_item";
    private static final String NEWSTREAM_META = "newstream_meta";
    /**
     * Set by the member injector in onAttach, so it is ready before onViewCreated queues the image
     * load.
     */
    @Inject ImageManager imageManager;
    private NewstreamItem item;
    private ItemState state;
    private NewstreamMeta meta;
    private ImageView backgroundView;
    private TransparentGLTextureView pipsTexture;
    private NewstreamProgressBar progressBar;

    public static CompleteFragment newInstance(
            final NewstreamItem lastItem,
            final ItemState itemState,
            final NewstreamMeta meta
    ) {
        // The three values travel in the arguments Bundle rather than in fields, so a recreated
        // fragment gets them back. These keys must match the ones read in onCreate.
        final Bundle arguments = new Bundle();
        arguments.putParcelable(LAST_NEWSTREAM_ITEM, lastItem);
        arguments.putParcelable(ITEM_STATE, itemState);
        arguments.putParcelable(NEWSTREAM_META, meta);

        final CompleteFragment completeFragment = new CompleteFragment();
        completeFragment.setArguments(arguments);

        return completeFragment;
    }

    @Override public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so imageManager is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // The fragment must be built through newInstance, because the arguments and meta are used
        // here without null checks.
        this.item = arguments.getParcelable(LAST_NEWSTREAM_ITEM);
        this.state = arguments.getParcelable(ITEM_STATE);

        meta = arguments.getParcelable(NEWSTREAM_META);

        new NewstreamAnalyticsDelegate(meta.getTitle(), state, "completion-screen") {
        };
    }

    @NonNull
    @Override public View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.newstream_complete_fragment, container, false);
    }

    @Override public void onPause() {
        // pipsTexture is assigned only in onViewCreated, so pause and resume rely on the view
        // already existing.
        pipsTexture.pauseRendering();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        pipsTexture.resumeRendering();
    }


    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backgroundView = view.findViewById(R.id.item_background);
        pipsTexture = view.findViewById(R.id.pips_texture);
        // The progress bar belongs to the parent NewstreamItemFragment, not to this layout. This
        // fragment must therefore be hosted as that fragment's child, and transformPage moves the
        // shared bar.
        progressBar = removePendingCallbacks().getProgressBar();

        final TextView globeText = view.findViewById(R.id.complete_globe_text);

        // Posting defers the load until after layout, so getWidth returns the measured width used
        // to size the image rather than zero.
        backgroundView.post(() -> ImageRequest.create(imageManager)
                                              .fit()
                                              .noFade()
                                              .load(item.getImageId(), backgroundView.getWidth())
                                              .into(backgroundView));

        // The first number is capped at 10 and the second is the real total. A total of 25 shows
        // 10 and 25, while a total of 4 shows 4 and 4.
        globeText.setText(String.format(String.valueOf(getText(R.string.newstream_x_of_x)),
                Math.min(10, state.getTotal()), state.getTotal()));

        progressBar.setColorResource(R.color.index_red);
        progressBar.setProgress(1F);

        setupRenderer();
        // setUserVisibleHint returns early if it runs before the view exists, so the current hint
        // is replayed here once the texture is ready.
        if (getUserVisibleHint()) {
            pipsTexture.onShown();
        }
    }

    @Override public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onViewCreated, while pipsTexture is still null.
        if (pipsTexture == null) {
            return;
        }
        if (isVisibleToUser) {
            pipsTexture.onShown();
        } else {
            pipsTexture.onHidden();
        }
    }

    @Override
    public NewstreamItem getItem() {
        return item;
    }

    /**
     * Returns the parent fragment cast to NewstreamItemFragment. A parent of any other type throws
     * ClassCastException.
     */
    public NewstreamItemFragment removePendingCallbacks() {
        return (NewstreamItemFragment) getParentFragment();
    }

    private void setupRenderer() {
        final AtlasMeta atlasMeta = AtlasMeta.chooseForDisplay(getContext());
        final GLAnimationRenderer renderer = new GLAnimationRenderer(atlasMeta);
        pipsTexture.setTransparentRenderer(renderer);
    }

    @Override public void transformPage(final View page, final float position) {

        // position is the page offset in page widths. For a 1000 px page, -0.25 moves the bar to
        // 750 px and 0.25 moves it to 250 px.
        if (position < 0) {
            progressBar.setTranslationX(page.getWidth() * (position + 1));
        } else if (position >= 0) {
            progressBar.setTranslationX(page.getWidth() * position);
        }
    }

    @Override public boolean matchesItem(final NewstreamItem item) {
        // Compares by reference, so only the exact instance stored in the arguments matches, not
        // an equal copy.
        return this.item == item;
    }

    @Override public boolean matchesAd(final NewstreamAd ad) {
        // The completion page never stands for an ad.
        return false;
    }
}
