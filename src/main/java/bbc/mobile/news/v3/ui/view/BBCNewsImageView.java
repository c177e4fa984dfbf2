/*
 * Image view that keeps a fixed aspect ratio and gets its URL either directly or by resolving an
 * ItemImage. It loads through ImageManager only when attached, on screen, and either online or
 * already cached. Measure and layout passes call loadImage; with lazy loading, each draw restarts
 * a handler poll that waits until the view's top or bottom edge is inside the display. On detach,
 * a delayed runnable cancels the request unless the view is reattached first. Requested widths go
 * into a list shared by all instances, and saveImageSizeStats stores the 10th-percentile size from
 * it.
 */
package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.util.CircleTransform;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class BBCNewsImageView extends AppCompatImageView {

    private static final String logTag = BBCNewsImageView.class.getSimpleName();
    /**
     * Shared across every instance; recordImageSize appends each requested width, and
     * get10thPercentileImageSize sorts the list in place.
     */
    private static final ArrayList<Integer> imageSizes;

    static {
        imageSizes = new ArrayList<Integer>();
    }

    private Transformation transformation;
    private Callback imageCallback;
    /**
     * Height as a fraction of width; the default 0.5625 makes a 400px-wide view 225px tall.
     */
    private float aspectRatio;
    private boolean useItemAspect;
    private ItemImage itemImage;
    private String imageUrl;
    private ColorDrawable placeholder;
    private boolean lazyLoad;
    private boolean enforceAspectRatio;
    /**
     * Set once a request starts and cleared only by setImageUrl, setItemImage or the detach
     * canceller, so repeated measure and layout passes don't issue duplicate requests.
     */
    private boolean loading;
    @Inject
    ImageResolver imageResolver;
    private final ImageResolver.CacheWrapper cacheWrapper;
    @Inject
    AssetImageIdTransformer assetImageIdTransformer;
    @Inject
    ImageManager imageManager;
    @Inject
    EndpointProvider endpointProvider;
    @Inject
    CommonNetworkUtil networkUtil;
    /**
     * Density multiplier set in initAttributes; it sizes asset images before layout.
     */
    private float scaleFactor;
    /**
     * Display rectangle from initAttributes, compared with the view's screen position in
     * isOnScreen.
     */
    private final Rect bounds;
    private final int[] location;
    private final Runnable loadWhenVisible = () -> {
        // Polls every 600 ms until the view is on screen; without a handler it calls loadImage at
        // once, and loadImage repeats the visibility check itself.
        if (!isOnScreen() && getHandler() != null) {
            getHandler().postDelayed(this.loadWhenVisible, 600L);
        } else {
            loadImage();
        }
    };
    private final Runnable cancelOnDetach;

    public BBCNewsImageView(Context context) {
        this(context, null);
        // Runs after the chained constructor, which leaves placeholder unset when attrs is null,
        // so views built in code still get the default colour.
        placeholder = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.image_placeholder));
    }

    public BBCNewsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BBCNewsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        bounds = new Rect();
        location = new int[2];
        aspectRatio = .5625f;
        useItemAspect = false;
        lazyLoad = false;
        enforceAspectRatio = true;
        loading = false;
        cacheWrapper = new SyncEventServiceCacheWrapper();
        cancelOnDetach = new Runnable() {
            @Override
            public void run() {
                // A window token means the view was reattached, so the check repeats every 400 ms.
                // Once the view is really detached, it cancels the request, shows the placeholder
                // and clears loading so a later attach can load again.
                if (getWindowToken() != null && getHandler() != null) {
                    getHandler().postDelayed(cancelOnDetach, 400L);
                } else {
                    cancelImageRequest();
                    setImageDrawable(placeholder);
                    loading = false;
                }
            }
        };

        // Injection and attribute reading are skipped in the layout editor, where loadImage and
        // onAttachedToWindow also return early.
        if (!isInEditMode()) {
            ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
            initAttributes(context, attrs);
        }
    }

    private void cancelImageRequest() {
        // Passes this view to imageManager.load and ignores an IllegalStateException, so callers
        // go on resetting their state either way.
        try {
            imageManager.load(this);
        } catch (IllegalStateException ex) {
        }
    }

    public static void saveImageSizeStats() {
        // Stats are saved only when more sizes were recorded than at the last save: 40 recorded
        // against a stored tally of 30 saves, and the tally becomes 40.
        int sampleSize = SharedPreferencesManager.getIntValueOrZero("largest_image_sizes_tally");
        if (imageSizes.size() > sampleSize) {
            SharedPreferencesManager.setIntValue("background_download_image_bucket", get10thPercentileImageSize());
            SharedPreferencesManager.storeIntValue("largest_image_sizes_tally", imageSizes.size());
        }
    }

    private static int get10thPercentileImageSize() {
        // Sorted ascending, index size/10 is taken: with 25 sizes that is index 2, the third
        // smallest. The list must be non-empty; the caller only gets here when the size exceeds
        // the stored tally.
        int sampleIndex = imageSizes.size() / 10;
        Collections.sort(imageSizes);
        return imageSizes.get(sampleIndex).intValue();
    }

    private boolean isOnScreen() {
        // A detached view is never on screen, and a non-lazy view counts as on screen whenever it
        // is attached.
        if (getWindowToken() == null) {
            return false;
        } else if (lazyLoad) {
            if (getHeight() == 0 || getWidth() == 0) {
                return false;
            }
            getLocationOnScreen(location);
            // Only the vertical position is tested, with x fixed at 0. On a 1920px-tall display, a
            // 300px view with its top at 1800 is on screen, while one spanning -500 to -200 is
            // not.
            if (bounds.contains(0, location[1]) || bounds.contains(0, location[1] + getHeight()))
            {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    private void loadImage() {
        if (isInEditMode()) {
            return;
        }

        if (this.loading) return;

        // Asset images resolve before layout and record the item width scaled by density: 640 at
        // 320 dpi gives 1280.
        if (imageUrl == null && itemImage != null && assetImageIdTransformer.isAssetUrl(itemImage.getId())) {
            resolveImageUrl();
            recordImageSize(Math.round(scaleFactor * itemImage.getWidth()));
        } else {
            int width = getWidth();
            int height = getHeight();
            // Other images wait for a non-zero laid-out size and record the smaller of the view
            // and item widths: 1080 and 640 give 640. An item width of 0 records the view width.
            if (imageUrl == null && itemImage != null && width != 0 && height != 0)
            {
                resolveImageUrl();
                recordImageSize(Math.min(width, itemImage.getWidth() == 0 ? width : itemImage.getWidth()));
            }
        }
        // Nothing to load yet; a later measure, layout or setter call retries.
        if (imageUrl == null) {
            return;
        }
        if (getWindowToken() != null && isOnScreen()) {
            // Offline with no cached file, only the placeholder is shown and loading stays false,
            // so a later pass tries again.
            if (!networkUtil.isNetworkUsable() && !isImageCached()) {
                setImageDrawable(placeholder);
            } else {
                // The request carries the placeholder, a broken-image error drawable, the
                // transformation (null unless circle) and the caller's callback.
                ImageRequest.create(imageManager)
                        .placeholder(placeholder)
                        .errorRes(R.drawable.broken_image_black)
                        .transform(transformation)
                        .tag(null)
                        .load(imageUrl)
                        .intoWithCallback(this, imageCallback);
                loading = true;
            }
        }
    }

    protected final void resolveImageUrl() {
        imageUrl = imageResolver.resolve(cacheWrapper, itemImage, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        // Reattaching within the 400 ms window drops the pending teardown, keeping any request in
        // flight.
        getHandler().removeCallbacks(cancelOnDetach);
        // A true value from the availability stream, handled on the main thread, triggers
        // loadImage; false does nothing, and errors are only logged.
        endpointProvider.observeEndpointAvailable(EndPointParams.EndPoint.ICHEF)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((isIchefAvailable) -> {
                        if (isIchefAvailable) loadImage();
                    },
                        (error) -> BBCLog.e(logTag, "Failed to get iChef endoint status.  Error was: " + error.getMessage()));
    }

    @Override protected void onDetachedFromWindow() {
        // Teardown is delayed rather than done here, so a reattach before it runs keeps the
        // current image.
        getHandler().postDelayed(cancelOnDetach, 400L);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw replaces any pending poll with one fresh run, so only one poll chain is queued
        // at a time.
        if (lazyLoad && getHandler() != null) {
            getHandler().removeCallbacks(loadWhenVisible);
            getHandler().post(loadWhenVisible);
        }
    }

    @Override public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (getHandler() != null) {
            getHandler().removeCallbacks(cancelOnDetach);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Non-lazy views count as on screen whenever attached, so this run loads at once.
        if (!lazyLoad && getHandler() != null) {
            getHandler().post(loadWhenVisible);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enforceAspectRatio) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height comes from the width spec alone and the height spec is ignored; with item
            // aspect on, a 300px width and a 600x400 item give 200px.
            int height = (int) Math.ceil(width * aspectRatio);
            if (useItemAspect && itemImage != null) {
                int actualWidth = itemImage.getWidth();
                int actualHeight = itemImage.getHeight();
                if (actualWidth != 0) {
                    height = (int) Math.ceil(width * ((float) actualHeight / actualWidth));
                }
            }
            // Resolving here means the URL exists before loadImage runs below.
            if (imageUrl == null && itemImage != null && width != 0 && height != 0) {
                resolveImageUrl();
            }
            width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        loadImage();
    }

    @Override public void onStartTemporaryDetach() {
        // Same delayed teardown as a full detach; onFinishTemporaryDetach removes it.
        if (getHandler() != null) {
            getHandler().postDelayed(cancelOnDetach, 400L);
        }
        super.onStartTemporaryDetach();
    }

    public void setAspectRatio(String aspectRatioString) {
        // Accepts a decimal height/width or "W:H"; "16:9" gives 9/16 = 0.5625. Other input throws
        // NumberFormatException or ArrayIndexOutOfBoundsException to the caller.
        try {
            aspectRatio = Float.parseFloat(aspectRatioString);
        } catch (NumberFormatException e) {
            String sides[] = aspectRatioString.split(":");
            float widthSide = Float.parseFloat(sides[0]);
            aspectRatio = Float.parseFloat(sides[1]) / widthSide;
        }
    }

    public void setImageCallback(Callback imageCallback) {
        this.imageCallback = imageCallback;
    }

    public void setImageUrl(String imageUrl) {
        // Cancelling and clearing loading first makes the new URL load even if another request was
        // in flight.
        cancelImageRequest();
        loading = false;
        this.imageUrl = imageUrl;
        if (getHandler() != null) {
            getHandler().removeCallbacks(cancelOnDetach);
        }
        loadImage();
    }

    public void setItemImage(ItemImage itemImage) {
        // An equal item is ignored, so rebinding the same data doesn't restart the load; a new
        // item clears imageUrl so it is resolved again.
        if (itemImage != null && !itemImage.equals(this.itemImage)) {
            cancelImageRequest();
            loading = false;
            this.itemImage = itemImage;
            imageUrl = null;
            if (getHandler() != null) {
                getHandler().removeCallbacks(cancelOnDetach);
            }
            loadImage();
        } else if (itemImage == null) {
            cancelImageRequest();
            loading = false;
            this.itemImage = null;
            imageUrl = null;
            setImageDrawable(placeholder);
        }
    }

    public boolean isImageCached() {
        return imageUrl != null && cacheWrapper.isCached(imageUrl);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        setScaleType(ScaleType.CENTER_CROP);
        setImageDrawable(placeholder);
        if (attrs != null) {
            TypedArray typedAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BBCNewsImageView, 0, 0);
            try {
                useItemAspect = typedAttributes.getBoolean(R.styleable.BBCNewsImageView_imageItemAspect, false);
                String aspectRatioString = typedAttributes.getString(R.styleable.BBCNewsImageView_imageFormatAspectRatio);
                // A string ratio takes precedence over the float attribute; both fall back to the
                // current 0.5625.
                if (aspectRatioString != null) {
                    setAspectRatio(aspectRatioString);
                } else {
                    aspectRatio = typedAttributes.getFloat(R.styleable.BBCNewsImageView_imageFloatAspectRatio, aspectRatio);
                }
                TransformationEnum transformationEnum = TransformationEnum.fromCode(typedAttributes.getInt(R.styleable.BBCNewsImageView_imageTransformation, 0));
                // Only code 1 yields a circle; otherwise transformation stays null.
                if (transformationEnum.equals(TransformationEnum.CIRCLE)) {
                    transformation = new CircleTransform();
                }
                enforceAspectRatio = typedAttributes.getBoolean(R.styleable.BBCNewsImageView_imageEnforceAspectRatio, true);
                int placeHolderColour = typedAttributes.getColor(R.styleable.BBCNewsImageView_imagePlaceholderColour, ContextCompat.getColor(getContext(), R.color.image_placeholder));
                placeholder = new ColorDrawable(placeHolderColour);
                lazyLoad = typedAttributes.getBoolean(R.styleable.BBCNewsImageView_imageLazyLoad, false);
            } finally {
                typedAttributes.recycle();
            }
        }

        WindowManager windowManager= (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Full display size in pixels, read once here; isOnScreen uses it unchanged.
        bounds.set(0, 0, size.x, size.y);

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Maps density buckets to a scale: 120 gives 0.75, 160 gives 1, 240 gives 1.5 and 320
        // gives 2; any other value gets 3.
        switch (metrics.densityDpi) {
            case 240:
                scaleFactor = 1.5f;
                break;

            case 120:
                scaleFactor = .75f;
                break;

            case 160:
                scaleFactor = 1.0f;
                break;

            case 320:
                scaleFactor = 2f;
                break;

            default:
                scaleFactor = 3f;
                break;
        }
    }

    private void recordImageSize(int sizeRequested) {
        imageSizes.add(Integer.valueOf(sizeRequested));
    }

    public static class SyncEventServiceCacheWrapper implements ImageResolver.CacheWrapper {
        public SyncEventServiceCacheWrapper() {
        }

        @Override
        public boolean isCached(String imageUrl) {
            File file = SyncEventService.cacheFile(imageUrl);
            // A null cache file counts as not cached.
            return file == null ? false : file.exists();
        }
    }


    public enum TransformationEnum {
        CIRCLE,
        NONE;

        public static TransformationEnum fromCode(int code) {
            // Codes other than 1, including the attribute default 0, mean no transformation.
            switch (code) {
                case 1:
                    return CIRCLE;
                default:
                    return NONE;
            }
        }
    }
}
