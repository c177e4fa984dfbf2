/*
 * Collects image-loading options in a mutable builder and, on load, turns them into a Picasso
 * RequestCreator wrapped in an ImageTarget. One load method first rewrites the source through the
 * manager's ImageIdTransformer for a maximum dimension; the other gives the source to Picasso
 * unchanged. The options stay on the builder, so one request can be loaded several times with the
 * same settings.
 */
package bbc.mobile.news.v3.common.net;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class ImageRequest {

    private final ImageManager manager;

    private boolean noFadeRequested;
    private boolean fitRequested;
    /**
     * Null means no placeholder resource was set; the Integer box lets applyTo tell an unset value
     * apart from any int.
     */
    private Integer placeholderResId;
    private Drawable placeholder;
    private Integer errorResId;
    private Drawable error;
    private Transformation transformation;
    private Object tag;

    private ImageRequest(ImageManager manager) {
        this.manager = manager;
    }

    public static ImageRequest create(ImageManager manager) {
        return new ImageRequest(manager);
    }

    public ImageRequest noFade() {
        noFadeRequested = true;
        return this;
    }

    public ImageRequest fit() {
        fitRequested = true;
        return this;
    }

    public ImageRequest placeholderRes(int resId) {
        placeholderResId = resId;
        return this;
    }

    public ImageRequest placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /**
     * Setting an error drawable clears any error resource, and errorRes does the reverse, so at
     * most one error image reaches Picasso.
     */
    public ImageRequest error(Drawable drawable) {
        error = drawable;
        errorResId = null;
        return this;
    }

    public ImageRequest errorRes(int resId) {
        errorResId = resId;
        error = null;
        return this;
    }

    public ImageRequest transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @CheckResult
    public ImageTarget load(@NonNull String source, int maxDimension) {
        // The transformer derives the URL to fetch from the source and maxDimension, and Picasso
        // loads that result rather than the source.
        String roundedUrl = manager.transformer.transform(source, maxDimension);
        RequestCreator creator = manager.picasso.load(roundedUrl);
        return applyTo(creator);
    }

    @CheckResult
    public ImageTarget load(@NonNull String source) {
        RequestCreator creator = manager.picasso.load(source);
        return applyTo(creator);
    }

    @NonNull
    private ImageTarget applyTo(RequestCreator creator) {
        if (fitRequested) {
            creator.fit();
        }
        if (noFadeRequested) {
            creator.noFade();
        }
        if (placeholderResId != null) {
            creator.placeholder(placeholderResId);
        }
        if (error != null) {
            creator.error(error);
        }
        if (errorResId != null) {
            creator.error(errorResId);
        }
        if (placeholder != null) {
            creator.placeholder(placeholder);
        }
        if (transformation != null) {
            creator.transform(transformation);
        }
        if (tag != null) {
            creator.tag(tag);
        }
        return new ImageTarget(creator);
    }
}
