/*
 * Shows a grid of square thumbnails for one content item, whose metadata comes from the fragment
 * arguments. Once the view exists, the item is fetched on an IO thread and bound on the main
 * thread. Binding picks the gallery or the article images, fills the title and summary, attaches
 * the adapter and click handling, and gives the share plugin its payload. The adapter and the
 * inner thumbnail view read the fragment's images, columnCount and gridView fields, so they only
 * work after bindContent has set them. The fetch subscription is disposed when the view is
 * destroyed.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.articleui.FullScreenGalleryActivity;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class PictureGridFragment extends BaseFragment implements AdvertisingActions {
    /**
     * Fetch options used for every item fetch: a max age of two minutes and a max stale of five
     * days.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder().maxAge(2, TimeUnit.MINUTES)
            .maxStale(5, TimeUnit.DAYS)
            .build();
    /**
     * Injected fields are set in onAttach, before super.onAttach runs.
     */
    @Inject
    ItemFetcher<ItemContent> itemFetcher;
    @Inject
    ArticleMenuPlugins articleMenuPlugins;
    @Inject
    ScreenLauncherContract.Launcher screenLauncher;
    private GridView gridView;
    private ItemContentMetadata metadata;
    /**
     * Assigned in bindContent before the adapter is attached to the grid, so getCount never runs
     * while this is still null.
     */
    private ItemImage[] images;
    /**
     * Read from resources in bindContent; it is the divisor for each thumbnail's width in
     * SquareImageView.onMeasure.
     */
    private int columnCount;
    @Nullable
    private ItemContent content;
    private LinearLayout titleContainer;
    /**
     * Copied from the "parent_name" argument in bindContent; until then getTitle falls back to the
     * back string.
     */
    private String parentName;
    @Nullable
    private Disposable fetchDisposable;
    /**
     * Serves the images array directly, using the position as the item id.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Activity activity = PictureGridFragment.this.getActivity();
            final Object item = getItem(position);

            if (item == null) {
                // null item: a spacer as tall as the action bar
                final TypedArray styledAttrs =
                        activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                // getDimension returns the default 0 when the theme has no actionBarSize, which
                // gives a spacer of zero height.
                final int actionBarHeight = (int) styledAttrs.getDimension(0, 0);
                // Android requires a TypedArray to be recycled once its values have been read.
                styledAttrs.recycle();

                View view = new View(activity);
                // The width of 1 only acts as a layout placeholder; the height makes the spacer.
                view.setLayoutParams(new AbsListView.LayoutParams(1, actionBarHeight));
                return view;
            }

            BBCNewsImageView thumbnailView;
            // Only a recycled SquareImageView is reused; a recycled spacer is a plain View, so a
            // new thumbnail is built in its place.
            if (convertView instanceof SquareImageView) {
                thumbnailView = (SquareImageView) convertView;
            } else {
                thumbnailView = null;
            }
            if (thumbnailView == null) {
                thumbnailView = new SquareImageView();
            }

            if (item instanceof String) {
                thumbnailView.setImageUrl((String) item);
            } else {
                ItemImage image = (ItemImage) item;
                thumbnailView.setItemImage(image);
                // For alt text "Crowd", the description reads image string, space, "Crowd", comma,
                // then the expand hint.
                thumbnailView.setContentDescription(
                        getString(R.string.image) + " "
                                + image.getAltText()
                                + ", "
                                + getString(R.string.click_to_expand));
            }

            return thumbnailView;
        }
    };

    @Override
    public String getTitle() {
        // parentName stays null until bindContent has copied it from the arguments.
        if (parentName != null) {
            return parentName;
        }

        return getString(R.string.back);
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to come first so the fields are set before any superclass attach logic
        // runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu items come from the plugins; the share plugin only gets its payload later, in
        // bindContent.
        articleMenuPlugins.onCreateOptionsMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picture_gallery_grid_fragment, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The plugins see every selection; the return value comes only from super.
        articleMenuPlugins.onOptionsItemSelected(getActivity(), item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key matches the one written by newInstance. With no metadata, nothing is fetched and
        // the grid never gets an adapter.
        metadata = getArguments().getParcelable("itemMetadata");
        if (metadata != null) {
            // A failed fetch leaves the grid empty.
            fetchDisposable = this.itemFetcher.fetch(metadata.getId(), fetchOptions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(content -> bindContent(view, content), throwable -> { });
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a fetch that finishes after the view is gone from calling bindContent
        // with a stale view; clearing the field avoids a second dispose.
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
            fetchDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Stores the three arguments under the keys that are read later: "itemMetadata" in
     * onViewCreated, and "content_type" and "parent_name" in bindContent.
     */
    public static PictureGridFragment newInstance(final ItemContentMetadata metadata,
            final boolean contentType,
            final String parentName) {
        PictureGridFragment fragment = new PictureGridFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemMetadata", metadata);
        args.putBoolean("content_type", contentType);
        args.putString("parent_name", parentName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread because of observeOn. It must set images and columnCount before the
     * grid gets its adapter, since the adapter and the thumbnails read them.
     */
    private void bindContent(View view, final ItemContent content) {
        this.content = content;
        columnCount = getActivity().getResources().getInteger(R.integer.photo_grid_num_columns);

        parentName = getArguments().getString("parent_name");

        boolean contentType = getArguments().getBoolean("content_type");
        // A true flag copies the gallery list into a new array, casting each entry; a false flag
        // uses the article image array as it is.
        if (contentType) {
            ItemImage[] images = new ItemImage[content.getPictureGalleryImages().size()];
            for (int i = 0; i < content.getPictureGalleryImages().size(); i++) {
                images[i] = (ItemImage) content.getPictureGalleryImages().get(i);
            }
            this.images = images;
        } else {
            this.images = content.getArticleImages();
        }
        TextView title = view.findViewById(R.id.title);
        TextView subtitle = view.findViewById(R.id.subtitle);
        titleContainer = view.findViewById(R.id.title_container);
        // Waits for the title container's next layout, after its text has changed. It then gives
        // the grid a bottom margin equal to the container height, so the grid stops above the
        // title. gridView is assigned further down in this same main-thread call, before any
        // layout pass can fire this listener.
        titleContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
                                       final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                // one-off
                titleContainer.removeOnLayoutChangeListener(this);

                // update gridview for the new title height
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, titleContainer.getHeight());
                gridView.setLayoutParams(layoutParams);
            }
        });

        gridView = view.findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        // The clicked position indexes images, so the full-screen gallery opens at the same image,
        // identified by the content id and the image id.
        gridView.setOnItemClickListener((parent, clickedView, position, id) -> {
            final Intent intent = FullScreenGalleryActivity.createIntent(getContext(), content.getId(), images[position].getId());
            getContext().startActivity(intent);
        });

        title.setText(content.getName());
        subtitle.setText(content.getSummary());

        // re-measure the title container
        titleContainer.requestLayout();

        // The title now comes from parentName, which was just read from the arguments.
        getActivity().setTitle(getTitle());

        // The plugin map holds providers keyed by class; get() is called on the share entry to
        // obtain the share plugin.
        ShareMenuPlugin shareMenuPlugin =
                (ShareMenuPlugin) ((Provider) articleMenuPlugins.getPlugins().get(ShareMenuPlugin.class)).get();
        // The payload points sharing at a gallery screen built from the item's homed collection id
        // and its own id, and carries the share URL and name.
        ShareMenuPlugin.Payload payload = new ShareMenuPlugin.Payload(
                new Screen.Gallery(this.content.getHomedCollection().getId(), this.content.getId()),
                this.content.getId(),
                this.content.getShareUrl(),
                this.content.getName()
        );
        shareMenuPlugin.setPayload(payload);
    }

    /**
     * Thumbnail whose width and height both equal one column's width; centre-crop fills the square
     * without distortion.
     */
    private class SquareImageView extends BBCNewsImageView {
        public SquareImageView() {
            super(PictureGridFragment.this.getActivity());

            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void addFocusables(final ArrayList<View> views, final int direction, final int focusableMode) {
            super.addFocusables(views, direction, focusableMode);
            // Adding itself after the superclass has run means each thumbnail is always offered as
            // a focus target in the grid.
            views.add(this);
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            // The given measure specs are ignored, and the size comes from the grid. Example: a
            // width of 1080, padding of 16 on each side, 3 columns and spacing of 8 gives 1080 -
            // (32 + 16) = 1032, and 1032 / 3 = 344, so each thumbnail is 344 by 344. Integer
            // division drops any remainder.
            final int parentWidth = gridView.getMeasuredWidth();
            final int parentViewWidth = parentWidth - (gridView.getPaddingLeft() + gridView.getPaddingRight() +
                    (columnCount - 1) * gridView.getResources().getDimensionPixelSize(R.dimen.photo_gallery_grid_item_spacing));
            final int thumbWidth = parentViewWidth / columnCount;
            setMeasuredDimension(thumbWidth, thumbWidth);

            // Called after the size is set, so it runs on every measure pass with the final square
            // size.
            resolveImageUrl();
        }
    }
}
